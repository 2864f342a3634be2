/*
 * Pairs a vc.f0_2 type with a flag saying whether it is nullable.
 */
package properties

class TypeWithNullability(val type: vc.f0_2, val isNullable: Boolean)
