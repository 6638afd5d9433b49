/*
 * Mutable post record that sorts by id alone and owns a growing list of Configuration entries.
 */
package com.sellenor.sensi_macro.model

data class Post(
    var id: Int,
    var title: String,
    var note: String? = null,
    var likes: String? = null,
    var time: String? = null,
    var image: String? = null,
    var download: String? = null,
    var online: Boolean = false,
    var is_spinner: Boolean = false,
    var is_spinner_showing: Boolean = false,
    var isLocked: Boolean = false,
    var points: Int = 0,
    val configurations: MutableList<Configuration> = ArrayList()
) : Comparable<Post> {

    // Posts are ordered by id
    override fun compareTo(other: Post): Int {
        // Gives ascending id order; two posts with the same id compare as 0 even when their other
        // fields differ.
        return id.compareTo(other.id)
    }

    /**
     * Appends in call order with no duplicate check; a copy() shares this same list.
     */
    fun addConfiguration(configuration: Configuration) {
        configurations.add(configuration)
    }
}
