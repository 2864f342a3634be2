/*
 * Singleton member of the sealed PropertyAccessorBase hierarchy, carrying no value.
 */
package properties

object DefaultAccessor : PropertyAccessorBase()
