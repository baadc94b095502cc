/*
 * Maps the category returned for the permission string onto a PermissionLevel and applies that
 * level to the host.
 */
package app.permission

import app.model.Category

class LocationPermissionHandler(
    val host: PermissionHost,
    val permission: String
) {
    suspend fun handle() {
        // The when covers all four categories one to one.
        val level = when (host.resetService.requestPasswordReset(permission)) {
            Category.None -> PermissionLevel.NONE
            Category.Coarse -> PermissionLevel.COARSE
            Category.Fine -> PermissionLevel.FINE
            Category.Undetermined -> PermissionLevel.UNDETERMINED
        }
        host.applyLevel(level)
    }
}
