package settings

/**
 * One step of a step screen: its title, subtitle and icon, a message, whether it is the last step
 * and whether its action is disabled.
 */
class SettingsItem(
    @JvmField val titleRes: Int,
    @JvmField val subtitleRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val message: String?,
    @JvmField val isLast: Boolean,
    @JvmField val disabled: Boolean
)
