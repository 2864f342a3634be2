/*
 * Holds a list of values, and toString returns DefinitionParameters followed by v_2.R of that
 * list.
 */
package ff

import fa.v_2

@Suppress("unused")
open class a_2(
    val _values: List<Any> = arrayListOf()
) {

    companion object

    override fun toString(): String {
        return "DefinitionParameters${v_2.R(_values)}"
    }

}
