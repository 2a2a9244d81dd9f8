/*
 * Builds a camera settings panel that inflates its layout and wires four buttons. One button
 * formats the SD card after a confirmation dialog. The other three broadcast a grid line type over
 * the UX event bus. Formatting starts only from the dialog's ok callback and shows a toast at the
 * start and another on success or failure. The widget keeps no state and does not react to model
 * changes.
 */
package dji.v5.ux.camerasettings

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import dji.sdk.keyvalue.key.CameraKey
import dji.sdk.keyvalue.value.camera.CameraStorageLocation
import dji.sdk.keyvalue.value.common.ComponentIndexType
import dji.v5.et.action
import dji.v5.et.create
import dji.v5.ux.R
import dji.v5.ux.core.base.custom.bus.UXRxBus
import dji.v5.ux.core.base.custom.dialog.DialogManager
import dji.v5.ux.core.base.custom.listener.Listener
import dji.v5.ux.core.base.custom.utils.ToastUtils
import dji.v5.ux.core.base.widget.ConstraintLayoutWidget
import dji.v5.ux.core.ui.GridLineView
import android.widget.ImageView
import android.widget.TextView

class CameraSampleSettings @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayoutWidget<ModeState>(context, attrs) {
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflating into this view must happen before the findViewById calls below. Each !! throws
        // if the layout lacks that id.
        ConstraintLayout.inflate(context, R.layout.uxsdk_camera_settings, this)
        findViewById<TextView>(R.id.formatSd)!!.setOnClickListener {
            DialogManager.getInstance().showUsualDiaLog(
                context,
                R.string.uxsdk_confirm_format,
                object : Listener.OnDialogResult {
                    override fun cancel() {
                    }

                    override fun ok() {
                        ToastUtils.showShortSafe("开始格式化")
                        // Formats the SD card of the LEFT_OR_MAIN camera component only; the first
                        // lambda handles success and the trailing lambda handles failure.
                        CameraKey.KeyFormatStorage.create(ComponentIndexType.LEFT_OR_MAIN)
                            .action(
                                CameraStorageLocation.SDCARD,
                                {
                                    // 格式化成功
                                    ToastUtils.showLongSafe("格式化成功")
                                }
                            ) {
                                // 格式化失败
                                ToastUtils.showLongSafe("格式化失败")
                            }
                    }
                }
            )
        }
        // Ids map to posted types: NONE to NONE, parallel to PARALLEL, and diagonal to
        // PARALLEL_DIAGONAL.
        findViewById<ImageView>(R.id.NONE)!!.setOnClickListener {
            UXRxBus.getDefault().post(GridLineView.GridLineType.NONE)
        }
        findViewById<ImageView>(R.id.parallel)!!.setOnClickListener {
            UXRxBus.getDefault().post(GridLineView.GridLineType.PARALLEL)
        }
        findViewById<ImageView>(R.id.diagonal)!!.setOnClickListener {
            UXRxBus.getDefault().post(GridLineView.GridLineType.PARALLEL_DIAGONAL)
        }
    }
    /**
     * Left empty, so nothing is rendered from ModeState.
     */
    override fun reactToModelChanges() {

    }
}
