/*
 * Sealed root whose shown subtypes are the DefaultAccessor singleton and the String-holding
 * StringValue.
 */
package properties

sealed class PropertyAccessorBase
