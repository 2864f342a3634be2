/*
 * Adapts a getter, optional setter and overridden property into a PropertyDescriptor, passing
 * setter presence as a flag and fixing the other arguments as constants.
 */
package properties

class PropertyGetterDescriptorImpl(
    ownerDescriptor: fb.e_2,
    getterMethod: fb.p0_2,
    setterMethod: fb.p0_2?,
    overriddenProperty: fb.j0_2
) : PropertyDescriptor(
    ownerDescriptor,
    gb.h_2.a_2.b,
    getterMethod.n(),
    getterMethod.h(),
    setterMethod != null,
    overriddenProperty.e(),
    getterMethod.x(),
    null,
    fb.b_2.a_2.DECLARATION,
    false,
    null
)
