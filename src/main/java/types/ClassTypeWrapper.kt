/*
 * Wraps an fb.e_2 as a TypeWrapperBase whose defaultType and toString both come from its r().
 * Equality and hashCode use only the descriptor, ignoring original.
 */
package types

open class ClassTypeWrapper(
    final override val classDescriptor: fb.e_2,
    original: ClassTypeWrapper?
) : TypeWrapperBase,
    ClassDescriptorProvider {

    val descriptor: fb.e_2 = classDescriptor

    override val defaultType: vc.f0_2
        get() = classDescriptor.r()

    override fun toString() = "Class{${classDescriptor.r()}}"

    override fun equals(other: Any?): Boolean {
        val wrapper = other as? ClassTypeWrapper
        return classDescriptor == wrapper?.classDescriptor
    }

    override fun hashCode() = classDescriptor.hashCode()
}
