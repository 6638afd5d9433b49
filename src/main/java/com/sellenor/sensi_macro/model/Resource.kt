/*
 * Models a fetch as a closed set of states, so a when over a Resource can cover every case. Idle,
 * Progress and Failure carry no T and fit any Resource<T> through the out variance.
 */
package com.sellenor.sensi_macro.model

/**
 * The state of a fetch: idle before it starts, in progress, then a success with its data or a
 * failure with its error.
 */
sealed class Resource<out T> {
    object Idle : Resource<Nothing>()
    object Progress : Resource<Nothing>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Failure(val error: Throwable) : Resource<Nothing>()

    /**
     * Each factory returns Resource<T> rather than the narrower subclass, so a caller's inferred
     * type stays Resource<T>.
     */
    companion object {
        fun <T> idle(): Resource<T> = Idle
        fun <T> loading(): Resource<T> = Progress
        fun <T> success(data: T): Resource<T> = Success(data)
        fun <T> failure(error: Throwable): Resource<T> = Failure(error)
    }
}
