/*
 * TypeWrapperBase that also exposes a vc.f0_2 value as type.
 */
package types

interface TypeProvider : TypeWrapperBase {
    val type: vc.f0_2
}
