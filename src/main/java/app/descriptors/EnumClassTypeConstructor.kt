package app.descriptors

import fa.x_2
import fb.u_2
import oc.e_2
import uc.m_2

class EnumClassTypeConstructor(
    storageManager: m_2,
    containingClass: EnumClassDescriptor
) :
    e_2(storageManager, containingClass) {

    override fun h(): List<u_2> {

        // kinds 0 and 1 each get one member, differing only in the flag; other kinds get none
        return when ((b as EnumClassDescriptor).kind.ordinal) {
            0 -> fa.m_2.a(ClassMemberDescriptor.create(b as EnumClassDescriptor, false))
            1 -> fa.m_2.a(ClassMemberDescriptor.create(b as EnumClassDescriptor, true))
            else -> x_2.f
        }

    }
}
