/*
 * Holds a one-element array containing the Bundle class and an initially empty map from KClass
 * keys to reflective Method values.
 */
@file:JvmName("g_2")

package androidx.navigation

import android.os.Bundle
import androidx.collection.ArrayMap
import java.lang.reflect.Method
import kotlin.reflect.KClass

@JvmField
val a = arrayOf(Bundle::class.java)

@JvmField
val b = ArrayMap<KClass<out e_2>, Method>()
