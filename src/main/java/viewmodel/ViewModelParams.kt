/*
 * Bundles what is needed to obtain a view model of class T: its class, a required ViewModelStore,
 * and an optional qualifier, parameter-supplying function, arguments Bundle and saved-state owner.
 */
package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.c_2
import di.parameters.a_2
import keys.Key
import kotlin.reflect.KClass

class ViewModelParams<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Key? = null,
    val parameters: (() -> a_2?)? = null,
    val arguments: Bundle? = null,
    val viewModelStore: ViewModelStore,
    val savedStateOwner: c_2? = null
)
