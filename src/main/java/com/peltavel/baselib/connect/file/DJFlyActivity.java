/*
 * Shows the files of one directory, newest first, in a vertical list and lets the user share any
 * of them. The directory path arrives as the "content" intent extra. The listing runs on an IO
 * thread, and the result is pushed to the adapter on the main thread. The list kept in files is
 * the same instance given to the adapter, so a clicked row position indexes it directly. The
 * subscription is held so onDestroy can dispose it.
 */
package com.peltavel.baselib.connect.file;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.base.ComBaseActivity;
import com.peltavel.baselib.connect.video.VideoHandlerUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class DJFlyActivity extends ComBaseActivity implements OnItemChildClickListener {

    private DJFlyRecordAdapter djFlyRecordAdapter;
    private String url;
    private List<File> files;
    private Disposable subscribe;

    @Override
    public boolean isBlack() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_record);
        setAppTitle(R.string.str_dj_fly_record);
        url = getIntent().getStringExtra("content");
        setOnBackListener();
        RecyclerView rlFileList = (RecyclerView) findViewById(R.id.rlFileList);
        // Passing true keeps the layout's own share icon; see the adapter's convert.
        djFlyRecordAdapter = new DJFlyRecordAdapter(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlFileList.setLayoutManager(layoutManager);
        rlFileList.setAdapter(djFlyRecordAdapter);
        djFlyRecordAdapter.setOnItemChildClickListener(this);
        handlerFileList();
    }

    private void handlerFileList() {
        // files is assigned on the IO thread before emission, so it already holds the list by the
        // time the adapter shows any rows.
        subscribe = Observable.create((ObservableOnSubscribe<List<File>>) emitter -> {
            files = VideoHandlerUtils.listFilePathSortByModifyTime(url);
            emitter.onNext(files);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(files1 -> djFlyRecordAdapter.setNewInstance(files1));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the share button is registered as a child click view, so this runs for share taps;
        // position is the row index in files.
        VideoHandlerUtils.shareFile(this, files.get(position).getAbsolutePath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a listing still in flight from calling setNewInstance on a destroyed
        // screen.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

}
