/*
 * Drives a dialog that fetches, one at a time, the media entries a tower query puts into
 * DownPhotoMsg, saves each into a local folder and shows progress, with pause, resume, skip and
 * close buttons. queryPatrolPhotoByTower starts a query that calls back onResult, which goes on to
 * queryPatrolSingleMsg and then OnResult, where the dialog is shown and the first file starts.
 * Each file is either streamed from the camera through the download listener callbacks into an
 * appending file stream, or copied from a known local path on a single worker thread; both routes
 * end in downSuccessFul, which checks and records the file and advances the index. The shared
 * DownPhotoMsg holds the current index, the media list and the active MediaFile, while isQueryData
 * and isStopModeling block a second query or a second stop while one is in flight.
 */
package com.lanlera.app.xjbuav.down;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.activity.DjDownMainActivity;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.database.ProjectMedia;
import com.lanlera.app.xjbuav.listener.OnQueryStaticOnResult;
import com.lanlera.app.xjbuav.manager.GreenDaoManager;
import com.lanlera.app.xjbuav.manager.QueryTowerTaskManager;
import com.lanlera.app.xjbuav.utils.BuildMediaFile;
import com.lanlera.app.xjbuav.utils.ErrorDesUtils;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.lanlera.app.xjbuav.utils.ToastUtil;
import com.lanlera.app.xjbuav.utils.Utils;
import com.peltavel.baselib.connect.AppSizeUtils;
import com.peltavel.baselib.connect.SenseUFile;

import dji.v5.common.error.IDJIError;
import dji.v5.manager.datacenter.media.MediaFile;
import dji.v5.manager.datacenter.media.MediaFileDownloadListener;
import dji.v5.ux.core.base.custom.listener.SingleEmptyCompletionCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownModelView implements QueryPhotoResult, MediaFileDownloadListener, View.OnClickListener, OnQueryStaticOnResult {
    private final QueryTowerTaskManager queryTowerTaskManager;
    /**
     * Single state object for a whole run: the query fills it, and downFile, downNextFile and
     * handMediaFail read its index and its continue checks.
     */
    private final DownPhotoMsg downPhotoMsg;
    /**
     * True from the moment stopFetchPhoto asks the camera to stop until a stop callback, onFinish
     * or onFailure clears it; while set, pause, load and skip only show a busy toast.
     */
    private boolean isStopModeling = false;

    /**
     * Set by the skip button so preStartDownFile moves past the current file instead of retrying
     * it; the load and pause buttons reset it.
     */
    private boolean isSkip = false;

    private View view;
    private final BaseActivity baseActivity;
    private ImageView imgStatus;
    private TextView tvProgress;
    private View vProgress;
    private LinearLayout rlProgress;
    private TextView tvSkip;
    private TextView tvDesLoad;
    private TextView tvPause;
    private TextView tvLoad;
    private TextView tvPatrolMsgAll;

    private Dialog dialog;

    private List<PatrolMsg.TowersBean> towersBeans;
    private final int downPageWidth_px;

    /**
     * Full pixel width of the progress bar; updateProgress scales it by the fraction of files
     * done.
     */
    private final int downProgressWidth_px;
    /**
     * destDir and fileName describe the current file; downFile sets them and the listener
     * callbacks and handlerPhotoDownComplete read them later, so they must not change while a pull
     * is running.
     */
    private File destDir;
    private String fileName;
    /**
     * One worker thread, so local copies run one after another and off the UI thread.
     */
    private final ExecutorService executorService;
    /**
     * Both streams are opened per file in downFile, written by onRealtimeDataUpdate and closed in
     * onFinish, onFailure or before the next file opens new ones.
     */
    private FileOutputStream outputStream;
    private BufferedOutputStream bufferedOutputStream;
    private boolean isWriteError = false;

    /**
     * Guards queryPatrolPhotoByTower against a second query; it is reset when the query finds
     * nothing, when OnResult arrives and when the run finishes.
     */
    protected boolean isQueryData = false;


    public DownModelView(BaseActivity baseActivity) {
        this.executorService = Executors.newSingleThreadExecutor();
        this.queryTowerTaskManager = QueryTowerTaskManager.getQueryTotalTowerTaskManager();
        this.downPhotoMsg = new DownPhotoMsg();
        this.baseActivity = baseActivity;
        this.downPageWidth_px = AppSizeUtils.dp2px(506f);
        this.downProgressWidth_px = AppSizeUtils.dp2px(380f);
    }

    /**
     * Inflates a fresh view and dialog on each call, replacing all earlier view references. The
     * dialog is shown before its window is resized; if the window is null, the width change and
     * the first progress update are skipped.
     */
    public void showDialogDownView() {
        view = View.inflate(baseActivity, R.layout.dialog_media_out_view, null);
        initView();
        dialog.show();
        setView(true);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = downPageWidth_px;
        window.setAttributes(layoutParams);
        updateProgress();
    }

    public void setTowerList(List<PatrolMsg.TowersBean> towersBeans) {
        this.towersBeans = towersBeans;
    }

    /**
     * Must run after view is inflated; it routes the close, skip, pause and load buttons to
     * onClick and ends by building the dialog around view.
     */
    private void initView() {
        vProgress = view.findViewById(R.id.vProgress);
        tvProgress = view.findViewById(R.id.tvProgress);
        tvDesLoad = view.findViewById(R.id.tvDesLoad);
        imgStatus = view.findViewById(R.id.imgStatus);
        tvSkip = view.findViewById(R.id.tvSkip);
        rlProgress = view.findViewById(R.id.rl_progress);
        View imgClose = view.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
        tvPause = view.findViewById(R.id.tvPause);
        tvLoad = view.findViewById(R.id.tvLoad);

        imgStatus.setImageResource(R.mipmap.icon_ar_aler);
        tvPatrolMsgAll = view.findViewById(R.id.tvPatrolMsgAll);
        initHandlerButton();

        initDialog();
    }

    protected void initHandlerButton() {
        tvPause.setOnClickListener(this);
        tvLoad.setOnClickListener(this);
    }

    /**
     * Not cancelable, so the back key does not dismiss it; closing goes through imgClose or the
     * finished confirm button.
     */
    private void initDialog() {
        dialog = new Dialog(baseActivity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);
    }

    /* 查询塔杆上无task 的多媒体信息 */
    public void queryPatrolPhotoByTower() {
        if (isQueryData) return;
        this.isQueryData = true;
        downPhotoMsg.clearFileIndex();
        queryTowerTaskManager.queryTowerCurrentMsg(towersBeans, downPhotoMsg, this);
    }

    /**
     * 查询多媒体信息数据结果
     *
     * @param downPhotoMsg msg
     */
    @Override
    public void onResult(DownPhotoMsg downPhotoMsg) {
        // When PatrolModelUtils.isNotNull rejects the media list, the run ends here with a toast,
        // and isQueryData is reset so a later call can query again.
        if (!PatrolModelUtils.isNotNull(downPhotoMsg.getNoDownProjectMediaPhoto())) {
            ToastUtil.showCenter(R.string.no_load_img);
            isQueryData = false;
            return;
        }
        queryPatrolSingleMsg();
    }

    /* 准备开始下载  */
    private void startDownSubTitle() {
        // Resets the header to the transfer warning and hides skip before every start, resume or
        // skip; the choice between those is made in preStartDownFile.
        tvDesLoad.setText(R.string.str_transfer_warn);
        imgStatus.setImageResource(R.mipmap.icon_ar_aler);
        tvSkip.setVisibility(View.GONE);
        preStartDownFile();
    }

    /* 更新进度条 即两层views  */
    public void updateProgress() {
        // Example: progress 3 with 10 photos gives 0.3, so the bar is 0.3 of its 380dp pixel width
        // and the text shows 3 and 10.
        float progress = downPhotoMsg.getProgress() * 1f / downPhotoMsg.getTotalPhoto();
        float width = progress * downProgressWidth_px;
        vProgress.getLayoutParams().width = (int) width;
        vProgress.requestLayout();
        int haveFetch = downPhotoMsg.getProgress();
        int total = downPhotoMsg.getTotalPhoto();
        String text = String.format(getString(R.string.str_down_progress), haveFetch, total);
        tvProgress.setText(text);
    }


    private void downFile() {
        // Runs first so the bar reflects the files finished before the one at the current index.
        updateProgress();
        int index = downPhotoMsg.getProgress();
        ProjectMedia projectMedia = downPhotoMsg.getProjectMedia(index);
        // No entry at this index is shown as a break, posted to the UI thread when needed.
        if (Utils.isNull(projectMedia)) {
            handlerArrayError();
            return;
        }
        MediaFile mediaFile = BuildMediaFile.createMediaFile(projectMedia.getMediaFileMsg());
        downPhotoMsg.setMediaFile(mediaFile);
        // A PhotoWarp found for the file index supplies a local path to copy from, and no camera
        // pull happens.
        DownPhotoMsg.PhotoWarp photoWarp = downPhotoMsg.getPhotoWarp(mediaFile.getFileIndex());
        destDir = SenseUFile.getFileByDirName("jdb_patrol");
        fileName = getFileName(mediaFile.getFileName());
        long fileLength = 0;
        if (Utils.isNull(photoWarp)) {
            File file = new File(destDir, fileName);
            // A leftover file is kept: its length becomes the offset passed to the pull and the
            // stream opens in append mode. Example: a 4000-byte leftover gives offset 4000, and
            // new bytes are written after it.
            if (file.exists()) {
                fileLength = file.length();
            }
            try {
                // Streams left from an earlier file are closed before the fields are replaced, and
                // the write error flag is cleared for this file.
                closedWriteIO();
                isWriteError = false;
                outputStream = new FileOutputStream(file, true);
                bufferedOutputStream = new BufferedOutputStream(outputStream);
                mediaFile.pullOriginalMediaFileFromCamera(fileLength, this);
            } catch (FileNotFoundException e) {
                // No listener callback follows, so the failure is shown here as a break.
                e.printStackTrace();
                handlerArrayError();
            }
        } else {
            String filePath = photoWarp.getFilePath();
            executorService.execute(() -> {
                String path;
                try {
                    SenseUFile.copyFileToTargetByPath(filePath, new File(destDir, fileName).getAbsolutePath());
                    path = destDir.getAbsolutePath();
                } catch (Exception e) {
                    File file = new File(filePath);
                    // If the copy throws, the check falls back to the source file's own folder and
                    // looks for fileName there.
                    path = file.getParentFile().getAbsolutePath();
                }
                // Runs on the executor thread here, which is why downSuccessFul posts its view
                // work to the UI thread.
                downSuccessFul(path);
            });
        }
    }

    /**
     * 处理下载出错
     */
    private void handlerArrayError() {
        // handMediaFail touches views, so it runs directly on the main looper and is posted there
        // from any other thread.
        if (isRunningHandler()) {
            handMediaFail(null);
        } else {
            Utils.runUiMain(() -> handMediaFail(null));
        }
    }

    /**
     * 检测是否是主线程
     *
     * @return 结果
     */
    private boolean isRunningHandler() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private boolean isFileExists(String filePath) {
        return SenseUFile.isFileExists(filePath);
    }

    //弹窗是否正在显示
    public boolean isShowDialog() {
        // False before the first showDialogDownView, since dialog is only created there.
        return dialog != null && dialog.isShowing();
    }

    private String getString(int id) {
        return baseActivity.getString(id);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRealtimeDataUpdate(byte[] bytes, long l) {
        try {
            // Each chunk is flushed at once. A write error is recorded and fails the file in
            // onFinish.
            bufferedOutputStream.write(bytes);
            bufferedOutputStream.flush();
        } catch (IOException ignored) {
            isWriteError = true;
        }
    }

    @Override
    public void onProgress(long l, long l1) {
    }

    @Override
    public void onFinish() {
        // The busy flag is cleared and the streams closed before the result is checked, so a retry
        // or the next file can open new ones.
        isStopModeling = false;
        closedWriteIO();
        if (isWriteError) {
            // The partial file has a gap, so it is removed and a retry starts from zero.
            new File(destDir, fileName).delete();
            Utils.runUiMain(() -> handMediaFail(null));
            return;
        }
        // The success path reports destDir as the folder where the file is checked.
        downSuccessFul(destDir.getAbsolutePath());
    }

    private void closedWriteIO() {
        // The buffered stream is closed first so its buffer reaches the file; an exception from
        // either close is only printed.
        try {
            if (bufferedOutputStream != null) {
                bufferedOutputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IDJIError idjiError) {
        // The partial file is kept here, so a later resume appends from its length.
        isStopModeling = false;
        closedWriteIO();
        Utils.runUiMain(() -> handMediaFail(idjiError));
    }

    // 下载1个文件成功回掉！
    private void downSuccessFul(String path) {
        // Called from the listener thread or the executor; only the failure view work and the
        // advance are moved to the UI thread.
        if (handlerPhotoDownComplete(path)) {
            downNextFile();
        } else {
            Utils.runUiMain(() -> handMediaFail(null));
        }
    }

    /**
     * 检测下载成功后的文件！
     *
     * @param path path
     * @return 成功or失败
     */
    private boolean handlerPhotoDownComplete(String path) {
        // Uses the current progress index, so it must run before downNextFile advances it.
        int index = downPhotoMsg.getProgress();
        ProjectMedia projectMedia = downPhotoMsg.getProjectMedia(index);

        String filePath = path + File.separator + fileName;

        File file = new File(filePath);
        // A file of 10 bytes or fewer counts as failed and nothing is recorded.
        boolean isSuccessIndex = isFileExists(filePath) && file.length() > 10;
        if (isSuccessIndex) {
            // The compassFile result becomes the zoom path when it is a file, else the original
            // path is used; both paths are then saved through GreenDaoManager.
            File lotFile = SenseUFile.compassFile(file);
            if (SenseUFile.isFile(lotFile)) {
                projectMedia.setZoomPath(lotFile.getAbsolutePath());
            } else {
                projectMedia.setZoomPath(filePath);
            }

            projectMedia.setPath(filePath);
            downPhotoMsg.setFileMsg(projectMedia);
            GreenDaoManager.getInstance().upDateProjectMedia(projectMedia);
        }
        return isSuccessIndex;
    }


    // 下载自动走到找下一个
    private void downNextFile() {
        // Clearing the active MediaFile means stopFetchPhoto has nothing to stop between files.
        downPhotoMsg.setMediaFile(null);
        Utils.runUiMain(() -> {
            // When isCanGoDown is false the last file is done, and the dialog switches to its
            // finished state instead of advancing.
            if (!downPhotoMsg.isCanGoDown()) {
                downSuccess();
                return;
            }
            int oldProgress = downPhotoMsg.getProgress();
            // Example: after index 2 finishes the index becomes 3, and downFile fetches that
            // entry.
            downPhotoMsg.setProgress(oldProgress + 1);
            downFile();
        });
    }


    // 下载结束的完成按钮
    private void downSuccess() {
        // Resets isQueryData so a new run may start, and relabels tvLoad with the confirm text
        // that handlerCompleteButton later checks for.
        isQueryData = false;
        tvDesLoad.setText(getString(R.string.str_data_transfer_success));
        tvSkip.setVisibility(View.GONE);
        imgStatus.setImageResource(R.mipmap.icon_over);
        rlProgress.setVisibility(View.GONE);
        tvPause.setVisibility(View.GONE);
        tvLoad.setVisibility(View.VISIBLE);
        tvLoad.setText(getString(R.string.str_ensure));
    }

    @Override
    public void onClick(View v) {
        // Close stops any pull and dismisses. Load either confirms the finished state or resumes
        // the current file, while skip moves to the next one. Pause, load and skip show a busy
        // toast while a stop is pending.
        int viewId = v.getId();
        if (v.getId() == R.id.imgClose) {
            stopFetchPhoto();
            dialog.dismiss();
        } else if (viewId == R.id.tvLoad) {
            if (handlerCompleteButton()) {
                outLoginDownPage();
                return;
            }
            if (checkHandler()) return;
            setView(true);
            isSkip = false;
            startDownSubTitle();
        } else if (viewId == R.id.tvPause) {
            if (checkHandler()) return;
            isSkip = false;
            stopFetchPhoto();
        } else if (viewId == R.id.tvSkip) {
            if (checkHandler()) return;
            setView(true);
            isSkip = true;
            startDownSubTitle();
        }
    }

    private void outLoginDownPage() {
        // Only a DjDownMainActivity host gets RESULT_OK and is finished; with other hosts the
        // confirm just dismisses the dialog.
        if (baseActivity instanceof DjDownMainActivity) {
            baseActivity.setResult(Activity.RESULT_OK);
            baseActivity.finish();
        }
    }

    private boolean handlerCompleteButton() {
        // The finished state is recognised only by tvLoad showing the confirm string set in
        // downSuccess.
        String loadText = tvLoad.getText().toString();
        String complete = getString(R.string.str_ensure);
        if (loadText.equals(complete)) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    private boolean checkHandler() {
        if (isStopModeling) {
            ToastUtil.setResultToToast("系统繁忙,请稍后");
            return true;
        }
        return false;
    }

    /**
     * 停止抓取
     */
    public void stopFetchPhoto() {
        // Does nothing when no MediaFile is active. Otherwise it sets the busy flag, shows the
        // break state at once and asks the camera to stop; either stop callback clears the flag.
        MediaFile mediaFile = downPhotoMsg.getMediaFile();
        if (Utils.isNull(mediaFile)) {
            return;
        }
        if (isStopModeling) {
            ToastUtil.setResultToToast("系统繁忙,请稍后");
            return;
        }
        isStopModeling = true;
        handMediaFail(null);
        mediaFile.stopPullOriginalMediaFileFromCamera(new SingleEmptyCompletionCallback() {
            @Override
            public void onSuccess() {
                isStopModeling = false;
            }

            @Override
            public void onFailure(@NonNull IDJIError idjiError) {
                isStopModeling = false;
            }
        });
    }

    private void handMediaFail(@Nullable IDJIError error) {
        // Only an SDK error gets a toast with its description; null stands for a failure found
        // locally.
        if (Utils.isNotNull(error)) {
            String string = ErrorDesUtils.getStringDes(error.errorCode());
            ToastUtil.setResultToToast(string);
        }
        tvDesLoad.setText(getString(R.string.str_tran_break));
        // Skip is offered only when a further file exists.
        if (downPhotoMsg.isCanGoDown()) {
            tvSkip.setVisibility(View.VISIBLE);
        } else {
            tvSkip.setVisibility(View.GONE);
        }
        imgStatus.setImageResource(R.mipmap.icon_down_error);
        setView(false);
    }


    /**
     * true shows pause for a running transfer; false shows load so the user can resume.
     */
    private void setView(boolean isShowButton) {
        if (isShowButton) {
            tvLoad.setVisibility(View.GONE);
            tvPause.setVisibility(View.VISIBLE);
        } else {
            tvLoad.setVisibility(View.VISIBLE);
            tvPause.setVisibility(View.GONE);
        }
    }

    private void preStartDownFile() {
        // Skip advances only if another file exists; on the last file it returns without any
        // download.
        if (isSkip) {
            if (downPhotoMsg.isCanGoDown()) {
                downNextFile();
            }
            return;
        }
        // Resume runs downFile at the same index, which picks up a partial file by its length.
        if (downPhotoMsg.isCanDown()) {
            downFile();
        }
    }


    /**
     * 查询单个塔的杆信息塔杆上
     */
    public void queryPatrolSingleMsg() {
        // isDownPage returns false, so the query is made with false for that flag.
        queryTowerTaskManager.getTowerDataMsg(isDownPage(), towersBeans, this);
    }

    /**
     * 查询单个塔的杆信息
     *
     * @param template 输出内容
     */
    @Override
    public void OnResult(String template) {
        // isQueryData is cleared first; if the dialog is already showing, the summary and download
        // are not started again.
        this.isQueryData = false;
        if (isShowDialog()) return;
        showDialogDownView();
        //用照片总数替换模板中的 -- 占位符
        template = template.replaceAll("--", String.valueOf(downPhotoMsg.getTotalPhoto()));
        tvPatrolMsgAll.setText(template);
        //开始下载
        startDownSubTitle();
    }

    private String getFileName(String name) {
        return name;
    }

    private boolean isDownPage() {
        return false;
    }

    public void setPatrolModel(String string) {
    }

}
