/*
 * Wraps UserRepository for two operations, chosen by overload: editing a user after setting its
 * image path, and deleting a user by id. Each overload passes the repository's outcome to the
 * caller's callback, replacing any repository error with a fixed message.
 */
package es.selvonex.selvonex.activities.profile.settings.domain

import es.selvonex.selvonex.common.domain.Result
import es.selvonex.selvonex.model.user.User
import es.selvonex.selvonex.repository.UserRepository

class GetUserUseCase(private val userRepository: UserRepository) {

    fun invoke(profileBitmapPath: String, lang: String, user: User, callback: (Result<User>) -> Unit) {
        // This changes the caller's User object before the request is sent, so the new image path
        // stays on it even if the edit fails.
        user.image = profileBitmapPath
        userRepository.editUser(lang, user) { result ->
            when (result) {
                is Result.Success -> {
                    // Forwards the user returned by the repository, not the object that was passed
                    // in.
                    callback(Result.Success(result.data))
                }
                is Result.Error -> {
                    // Error al editar el usuario
                    callback(Result.Error("Error editing user"))
                }
            }
        }
    }

    /**
     * Successes carry only Unit, and every repository error reaches the caller as the fixed
     * message "Server error".
     */
    fun invoke(userId: Int, callback: (Result<Unit>) -> Unit) {
        userRepository.deleteUser(userId) { result ->
            when (result) {
                is Result.Success -> {
                    callback(Result.Success(Unit))
                }
                is Result.Error -> {
                    callback(Result.Error("Server error"))
                }
            }
        }
    }
}
