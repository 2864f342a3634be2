/*
 * TypeWrapperBase that also exposes an fb.e_2 value as classDescriptor.
 */
package types

interface ClassDescriptorProvider : TypeWrapperBase {

    val classDescriptor: fb.e_2
}
