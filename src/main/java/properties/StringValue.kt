/*
 * PropertyAccessorBase subtype that holds a single String value.
 */
package properties

class StringValue(val value: String) : PropertyAccessorBase()
