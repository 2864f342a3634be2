/*
 * Abstract controller base that extends f1_2, implements e0_2, and adds no members of its own.
 */
package app.base

import id.e0_2
import id.f1_2

internal  abstract class BaseController: f1_2(), e0_2
