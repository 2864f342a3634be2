/*
 * Receives an event, takes the boolean from its payload and, while holding the b_2 class lock,
 * submits a new h0_2 task built with that boolean to the service object's executor.
 */
package r5;

import app.core.h0_2;
import app.core.h_2;

import java.util.Objects;

public final class c_2 implements t6.b_2 {

    public static final t6.b_2 a = new c_2();

    @Override
    public final void a(t6.a_2 event) {
        boolean enabled = ((p5.a_2) event.b).a;
        synchronized (b_2.class) {
            h_2 service = ((b_2) b_2.c).a.a;
            Objects.requireNonNull(service);
            h0_2 task = new h0_2(service, enabled);
            service.a.execute(task);
        }
    }

}
