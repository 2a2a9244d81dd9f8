/*
 * Immutable pairing of a video status value with a text description.
 */
package dji.v5.ux.core.base.custom.even

data class LiveStatus(
    val videoStatus: VideoStatus,
    val describe: String
)
