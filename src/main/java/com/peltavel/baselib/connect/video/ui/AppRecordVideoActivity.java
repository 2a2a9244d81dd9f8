/*
 * Lists saved video files in a two-column grid, in the order
 * VideoHandlerUtils.listFileSortByModifyTime returns, loading them off the main thread. Tapping a
 * child view of an item either shares that file through a chooser or passes its path to
 * doActivity. The loaded list is kept in files so click positions map back to File objects. The
 * load's Disposable is kept so onDestroy can stop delivery.
 */
package com.peltavel.baselib.connect.video.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.base.ComBaseActivity;
import com.peltavel.baselib.connect.video.VideoHandlerUtils;
import com.peltavel.baselib.connect.video.adapter.VideoListAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class AppRecordVideoActivity extends ComBaseActivity implements OnItemChildClickListener {

    private VideoListAdapter videoListAdapter;
    private Disposable subscribe;
    private List<File> files;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        RecyclerView viewById = findViewById(R.id.rlVideoView);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        viewById.setLayoutManager(layoutManager);
        SpaceItemDecoration decoration = new SpaceItemDecoration(20);
        viewById.addItemDecoration(decoration);
        videoListAdapter = new VideoListAdapter();
        viewById.setAdapter(videoListAdapter);
        queryVideo();
        setOnBackListener();
        videoListAdapter.setOnItemChildClickListener(this);
    }

    public void queryVideo() {
        // The file scan runs on the io scheduler and assigns files there. The same list instance
        // is then handed to the adapter on the main thread, so adapter positions index files
        // directly.
        subscribe = Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                files = VideoHandlerUtils.listFileSortByModifyTime();
                emitter.onNext(files);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        videoListAdapter.setNewInstance(files);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a scan that is still running from delivering its list to the adapter
        // after the activity is gone.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }

    }

    public void shareFile(Context context, String filePath) {
        File file = new File(filePath);
        // A missing file returns silently with no chooser shown.
        if (!file.exists()) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, "com.lanlera.app.xjb.fileProvider", file);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        }
        shareIntent.setType("video/*");
        // setFlags replaces every flag, which drops the read grant added above, and the next line
        // adds it back. NEW_TASK lets the chooser start even when the context is not an activity.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, "分享文件"));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // files stays null until the background scan finishes, so early taps are ignored.
        if (files == null) {
            return;
        }
        String filePath = files.get(position).getAbsolutePath();
        if (view.getId() == R.id.imgShare) {
            shareFile(this, filePath);
        } else {
            doActivity(filePath);
        }
    }

    @Override
    public boolean isBlack() {
        return false;
    }
}
