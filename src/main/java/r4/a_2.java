/*
 * Builds and updates a MaterialButton's background: a RippleDrawable whose content is an inset
 * two-layer stack of g_2 drawables and whose mask is a third g_2. The fields hold the shape model,
 * insets, tints and flags. g builds the stack from them, while e, f and h push later changes into
 * it. The getters a, b, c and d find drawables by layer position, so they return null until g has
 * set r.
 */
package r4;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.elnevik.portia.R;

import i5.g_2;
import i5.j_2;
import i5.o_2;

public class a_2 {
  public int c;
  public int d;
  public int e;
  public int f;
  public int g;
  public int h;
  public PorterDuff.Mode i;
  public ColorStateList j;
  public ColorStateList k;
  public ColorStateList l;
  public Drawable m;
  public boolean q;
  public LayerDrawable r;
  public int s;
  public boolean n = false;
  public boolean o = false;
  public boolean p = false;
  public final MaterialButton a;
  public j_2 b;

  public a_2(MaterialButton button, j_2 shapeAppearance) {
    this.a = button;
    this.b = shapeAppearance;
  }

  // Uses the third layer when there is one, otherwise the second.
  public o_2 a() {
    return this.r != null && this.r.getNumberOfLayers() > 1 ? (o_2) this.r.getDrawable(this.r.getNumberOfLayers() > 2 ? 2 : 1) : null;
  }

  // Layer 0 is an inset around a two-layer drawable: index 0 the surface stroke shape, index 1 the background shape.
  public final g_2 c(boolean isStrokeShape) {
    // The casts assume the layout that g builds. Any other drawable in r makes them throw
    // ClassCastException.
    return this.r != null && this.r.getNumberOfLayers() > 0 ? (g_2) ((LayerDrawable) ((
            (InsetDrawable) this.r.getDrawable(0)
    ).getDrawable()
    ).getDrawable(isStrokeShape ? 0 : 1)
    ) : null;
  }

  public g_2 b() {
    return this.c(false);
  }

  public final g_2 d() {
    return this.c(true);
  }

  public void e(j_2 shapeAppearance) {
    this.b = shapeAppearance;
    if (this.b() != null) {
      g_2 backgroundShape = this.b();
      // Both drawables get the new model in place and are redrawn, without a rebuild.
      backgroundShape.f.a = shapeAppearance;
      backgroundShape.invalidateSelf();
    }
    if (this.d() != null) {
      g_2 strokeShape = this.d();
      strokeShape.f.a = shapeAppearance;
      strokeShape.invalidateSelf();
    }
    if (this.a() != null) {
      this.a().setShapeAppearanceModel(shapeAppearance);
    }
  }

  public final void f(int topInset, int bottomInset) {
    int oldPaddingStart = this.a.getPaddingStart();
    int oldPaddingTop = this.a.getPaddingTop();
    int oldPaddingEnd = this.a.getPaddingEnd();
    int oldPaddingBottom = this.a.getPaddingBottom();
    int oldTopInset = this.e;
    int oldBottomInset = this.f;
    this.f = bottomInset;
    // Both insets are stored before g runs, because g reads them. With o set, no rebuild happens,
    // and the new values take effect at the next call to g.
    this.e = topInset;
    if (!this.o) {
      this.g();
    }
    // Padding moves by the inset change. With old top padding 10, old inset 4 and new inset 6, the
    // top padding becomes 12; start and end padding stay the same.
    this.a.setPaddingRelative(
            oldPaddingStart,
            oldPaddingTop + topInset - oldTopInset, oldPaddingEnd,
            oldPaddingBottom + bottomInset - oldBottomInset
    );
  }

  public final void g() {
    g_2 materialShapeDrawable = new g_2(this.b);
    materialShapeDrawable.n(this.a.getContext());
    materialShapeDrawable.setTintList(this.j);
    if (this.i != null) {
      materialShapeDrawable.setTintMode(this.i);
    }
    materialShapeDrawable.w(this.h, this.k);
    g_2 fillMaterialShapeDrawable = new g_2(this.b);
    // Tint 0 leaves the lower layer's fill transparent. The flag n picks colorSurface for its v
    // call, otherwise 0.
    fillMaterialShapeDrawable.setTint(0);
    fillMaterialShapeDrawable.v(this.h, this.n ? w4.a_2.k(this.a, R.attr.colorSurface) : 0);
    g_2 maskDrawable = new g_2(this.b);
    this.m = maskDrawable;
    // The mask is tinted fully opaque, so the ripple may draw over the whole drawable area.
    maskDrawable.setTint(-1);
    ColorStateList rippleColor = g5.a_2.b(this.l);
    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{fillMaterialShapeDrawable, materialShapeDrawable});
    // The inset order is left c, top e, right d, bottom f.
    this.r = new RippleDrawable(rippleColor, new InsetDrawable(layerDrawable, this.c, this.e, this.d, this.f), this.m);
    this.a.setInternalBackground(this.r);
    g_2 backgroundShape = this.b();
    if (backgroundShape != null) {
      // b reads r, so this step must come after r is assigned above.
      backgroundShape.p(this.s);
    }
  }

  public final void h() {
    g_2 backgroundShape = this.b();
    g_2 strokeShape = this.d();
    if (backgroundShape != null) {
      // Refreshes values on the existing drawables without a rebuild. The lower layer is updated
      // only when the upper one exists.
      backgroundShape.w(this.h, this.k);
      if (strokeShape != null) {
        strokeShape.v(
                this.h,
                this.n ? w4.a_2.k(this.a, R.attr.colorSurface) : 0
        );
      }
    }

  }
}
