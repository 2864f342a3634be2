/*
 * Extends gb.c_2 with a query reporting whether the property has a backing field.
 */
package properties

interface ExtendedPropertyDescriptor : gb.c_2 {

    fun hasBackingField(): Boolean
}
