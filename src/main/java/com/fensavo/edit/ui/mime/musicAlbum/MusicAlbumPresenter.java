/*
 * Drives a photo-movie preview and its export: it turns image paths into a movie, plays it in a
 * loop on the view's GL texture, and records it to an mp4. init must be called first, because it
 * creates the renderer and player and hands the filter and transition lists to the view with this
 * object as callback. setImagePaths then builds the photo source and prepares the player, and the
 * prepared listener starts playback on the UI thread. A transition pick rebuilds the movie from
 * the same photo source, while a filter pick only changes the renderer. release stops the player
 * and clears the view so late callbacks do nothing.
 */
package com.fensavo.edit.ui.mime.musicAlbum;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.TextureView;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.PhotoMovieFactory;
import com.hw.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.hw.photomovie.PhotoMoviePlayer;
import com.hw.photomovie.model.PhotoData;
import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.model.SimplePhotoData;
import com.hw.photomovie.record.GLMovieRecorder;
import com.hw.photomovie.render.GLSurfaceMovieRenderer;
import com.hw.photomovie.render.GLTextureMovieRender;
import com.hw.photomovie.render.GLTextureView;
import com.hw.photomovie.timer.IMovieTimer;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.fensavo.edit.R;
import com.fensavo.edit.utils.VTBVvbStringUtils;
import com.fensavo.edit.widget.view.photomovie.MusicAlbumView;
import com.fensavo.edit.widget.view.photomovie.FilterItem;
import com.fensavo.edit.widget.view.photomovie.FilterType;
import com.fensavo.edit.widget.view.photomovie.MovieFilterView;
import com.fensavo.edit.widget.view.photomovie.MovieTransferView;
import com.fensavo.edit.widget.view.photomovie.TransferItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MusicAlbumPresenter implements
        MovieFilterView.FilterCallback,
        IMovieTimer.MovieListener,
        MovieTransferView.TransferCallback {
    // data
    private PhotoMovieType movieType = PhotoMovieType.HORIZONTAL_TRANS;

    // video
    private PhotoMovie movie;
    /**
     * Null until setMusic is called; after a transition change or new images it is reattached to
     * the player, and when saving it is copied to a file path for the recorder.
     */
    private Uri musicUri;

    // video player
    private GLSurfaceMovieRenderer renderer;
    /**
     * Created in setupPlayer. resume, pause, setMusic and the rebuild paths all use it, so none of
     * them may be called before init.
     */
    private PhotoMoviePlayer moviePlayer;

    // view
    private MusicAlbumView view;

    /**
     * The file name is photo_movie_ followed by a timestamp down to the second and .mp4, so two
     * saves within the same second resolve to the same path.
     */
    private File createOutputFile(Context context) {
        String path = VtbFileUtil.getBaseFilePath(context, context.getString(R.string.file_name));

        File outFile = new File(path, String.format("photo_movie_%s.%s",
                new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(System.currentTimeMillis()), "mp4"));

        return outFile;
    }

    private void initMusic() {

    }

    /**
     * Ten filters, handed to the filter view in this order, with "无" (none) first.
     */
    private void setupFilters() {
        List<FilterItem> list = new LinkedList<>();
        list.add(new FilterItem(R.mipmap.vbv_music_filter_default, "无", FilterType.NONE));
        list.add(new FilterItem(R.mipmap.vbv_music_gray, "黑白", FilterType.GRAY));
        list.add(new FilterItem(R.mipmap.vbv_music_kuwahara, "水彩", FilterType.KUWAHARA));
        list.add(new FilterItem(R.mipmap.vbv_music_snow, "下雪", FilterType.SNOW));
        list.add(new FilterItem(R.mipmap.vbv_music_l1, "复古", FilterType.LUT1));
        list.add(new FilterItem(R.mipmap.vbv_music_cameo, "浮雕", FilterType.CAMEO));
        list.add(new FilterItem(R.mipmap.vbv_music_l2, "油墨", FilterType.LUT2));
        list.add(new FilterItem(R.mipmap.vbv_music_l3, "浓烈", FilterType.LUT3));
        list.add(new FilterItem(R.mipmap.vbv_music_l4, "减色", FilterType.LUT4));
        list.add(new FilterItem(R.mipmap.vbv_music_l5, "淡雅", FilterType.LUT5));
        view.setFilters(list);
    }

    /**
     * The renderer draws into the view's GLTextureView, and looping keeps the preview repeating.
     * This prepared listener is replaced by setImagePaths and onTransferSelected before their own
     * prepare calls.
     */
    private void setupPlayer() {
        GLTextureView glTextureView = view.getGLView();
        renderer = new GLTextureMovieRender(glTextureView);
        initMusic();
        moviePlayer = new PhotoMoviePlayer(view.getActivity().getApplicationContext());
        moviePlayer.setMovieRenderer(renderer);
        moviePlayer.setMovieListener(this);
        moviePlayer.setLoop(true);

        moviePlayer.setOnPreparedListener(new PhotoMoviePlayer.OnPreparedListener() {
            @Override
            public void onPreparing(PhotoMoviePlayer player, float progress) {

            }

            @Override
            public void onError(PhotoMoviePlayer player) {
                VtbLogUtil.i("onPrepare", "onPrepare error");
            }

            @Override
            public void onPrepared(PhotoMoviePlayer player, int durationMs, int videoDurationMs) {
                // onPrepared is not assumed to run on the main thread, so start is posted to the
                // UI thread.
                view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        moviePlayer.start();
                    }
                });
            }
        });
    }

    /**
     * Five transitions; the last, HORIZONTAL_TRANS, matches the initial movieType.
     */
    private void setupTransfers() {
        List<TransferItem> list = new LinkedList<>();
        list.add(new TransferItem(R.mipmap.vbv_music_aa_mb_ic03, "转换", PhotoMovieType.SCALE_TRANS));
        list.add(new TransferItem(R.mipmap.vbv_music_aa_mb_ic04, "窗口", PhotoMovieType.WINDOW));
        list.add(new TransferItem(R.mipmap.vbv_music_aa_mb_ic05, "叠加", PhotoMovieType.THAW));
        list.add(new TransferItem(R.mipmap.vbv_music_aa_mb_ic06, "上下", PhotoMovieType.VERTICAL_TRANS));
        list.add(new TransferItem(R.mipmap.vbv_music_aa_mb_ic07, "左右", PhotoMovieType.HORIZONTAL_TRANS));
        view.setTransfers(list);
    }

    /**
     * Builds the movie with the current movieType; playback begins only when the prepared listener
     * fires.
     */
    private void startMovie(PhotoSource photoSource) {
        movie = PhotoMovieFactory.generatePhotoMovie(photoSource, movieType);
        moviePlayer.setDataSource(movie);
        moviePlayer.prepare();
    }

    /**
     * movie listener
     */
    @Override
    public void onMovieStarted() {

    }

    @Override
    public void onMovieResumed() {

    }

    @Override
    public void onMoviedPaused() {

    }

    @Override
    public void onMovieUpdate(int playTimeMs) {

    }

    @Override
    public void onMovieEnd() {

    }

    /**
     * transfer callback
     */
    @Override
    public void onTransferSelected(TransferItem transferItem) {
        // movieType is stored so that saveVideo records with the same transition. The movie is
        // rebuilt from the existing photo source, so setImagePaths must have run first.
        movieType = transferItem.movieType;

        moviePlayer.stop();
        movie = PhotoMovieFactory.generatePhotoMovie(movie.getPhotoSource(), movieType);
        // Setting a new data source comes before setMusic so the music is attached to the rebuilt
        // movie.
        moviePlayer.setDataSource(movie);
        if (musicUri != null) {
            moviePlayer.setMusic(view.getActivity(), musicUri);
        }
        moviePlayer.setOnPreparedListener(new PhotoMoviePlayer.OnPreparedListener() {
            @Override
            public void onPreparing(PhotoMoviePlayer player, float progress) {

            }

            @Override
            public void onError(PhotoMoviePlayer player) {
                VtbLogUtil.e("onPrepare", "onPrepare error");
            }

            @Override
            public void onPrepared(PhotoMoviePlayer player, int durationMs, int videoDurationMs) {
                // Released while preparing: the screen is gone, so nothing is started.
                if (view == null) {
                    return;
                }
                view.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because release can run after the runnable is posted and
                        // before it executes.
                        if (view == null) {
                            return;
                        }
                        moviePlayer.start();
                    }
                });

            }
        });
        moviePlayer.prepare();
    }

    /**
     * filter callback
     */
    @Override
    public void onFilterSelected(FilterItem filterItem) {
        // Takes effect on the live renderer without re-preparing the movie.
        renderer.setMovieFilter(filterItem.getFilter());
    }

    /**
     * activity callback
     */
    public void resume() {
        // Restarts the preview stopped by pause, from the activity's onResume.
        moviePlayer.start();
    }

    /**
     * Pauses the preview and shows a non-cancelable progress dialog from 0 to 100. It then records
     * a separate copy of the movie through GLMovieRecorder at the texture view's current size. The
     * preview is not resumed afterwards here.
     */
    public void saveVideo() {
        moviePlayer.pause();
        final ProgressDialog dialog = new ProgressDialog(view.getActivity());
        dialog.setMessage("saving video...");
        dialog.setMax(100);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(false);
        dialog.show();

        final long startRecordTime = System.currentTimeMillis();
        GLMovieRecorder recorder = new GLMovieRecorder(view.getActivity());
        final File outputFile = createOutputFile(view.getActivity());
        TextureView textureView = view.getGLView();
        // Bit rate scales with pixel count: 720x1280 is 921,600 pixels and gets 4,000,000, while
        // 1080x1920 is 2,073,600, which is over 1,500,000, and gets 8,000,000.
        int pixels = textureView.getWidth() * textureView.getHeight();
        int bitRate = 4 * 1000000;
        if (pixels > 1500000) {
            bitRate = 8 * 1000000;
        }
        recorder.configOutput(textureView.getWidth(), textureView.getHeight(), bitRate, 30, 1, outputFile.getAbsolutePath());

        // A fresh movie from the same photo source and movieType, so recording does not share
        // playback state with the preview movie.
        PhotoMovie saveMovie = PhotoMovieFactory.generatePhotoMovie(movie.getPhotoSource(), movieType);
        GLSurfaceMovieRenderer movieRenderer = new GLSurfaceMovieRenderer(renderer);
        movieRenderer.setPhotoMovie(saveMovie);
        if (musicUri != null) {
            // The recorder takes a file path rather than a URI, so the music is copied out first.
            // An empty path means the video is recorded without music. Below API 18
            // (JELLY_BEAN_MR2) the user gets a toast and no music is set.
            String musicPath = VTBVvbStringUtils.copyRawResourceToFilesDir(view.getActivity(), musicUri);

            if (!TextUtils.isEmpty(musicPath)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    ToastUtils.showShort("获取音乐失败");
                } else {
                    recorder.setMusic(musicPath);
                }
            }
        }
        recorder.setDataSource(movieRenderer);
        recorder.startRecord(new GLMovieRecorder.OnRecordListener() {
            @Override
            public void onRecordProgress(int recordedMs, int saveVideoDuration) {
                // Percent of the recorded duration: 4500 ms of 18000 ms gives 0.25 * 100 = 25.
                dialog.setProgress((int) (((float) recordedMs / saveVideoDuration) * 100));
            }

            @Override
            public void onRecordFinish(boolean success) {
                long cost = System.currentTimeMillis() - startRecordTime;
                VtbLogUtil.e("Record", "record:" + cost);
                dialog.dismiss();
                // On success the file is scanned into the media store, and the activity finishes
                // with RESULT_OK and a "videoPath" extra. On failure only a toast shows and the
                // activity stays open.
                if (success) {
                    MediaScannerConnection.scanFile(view.getActivity(), new String[]{outputFile.getAbsolutePath()}, null, null);
                    ToastUtils.showShort("保存成功");
                    Intent intent = new Intent();
                    intent.putExtra("videoPath", outputFile.getAbsolutePath());
                    view.getActivity().setResult(Activity.RESULT_OK, intent);
                    view.getActivity().finish();
                } else {
                    ToastUtils.showShort("保存失败");
                }

                // Reported whether or not the video itself succeeded.
                if (recorder.getAudioRecordException() != null) {
                    ToastUtils.showShort("record audio failed:" + recorder.getAudioRecordException().toString());
                }
            }
        });
    }

    /**
     * public api
     */
    public void setMusic(Uri uriMusic) {
        // Kept in musicUri so the rebuild paths can reattach it after they stop the player and set
        // a new data source.
        this.musicUri = uriMusic;
        moviePlayer.setMusic(view.getActivity(), musicUri);
    }

    public void pause() {
        moviePlayer.pause();
    }

    public void release() {
        // Stops the player, then drops the view; a preparation still running finds no view.
        moviePlayer.stop();
        view = null;
    }

    /**
     * Each path becomes a SimplePhotoData. After init the player already exists, so the else
     * branch runs: it stops the player and builds the movie with a fixed HORIZONTAL_TRANS rather
     * than the movieType field. It then reattaches the music and prepares again.
     */
    public void setImagePaths(ArrayList<String> imagePaths) {
        List<PhotoData> photoDatas = new ArrayList<>(imagePaths.size());
        for (String imagePath : imagePaths) {
            photoDatas.add(new SimplePhotoData(view.getActivity(), imagePath, 2));
        }
        PhotoSource photoSource = new PhotoSource(photoDatas);
        if (moviePlayer == null) {
            startMovie(photoSource);
        } else {
            moviePlayer.stop();
            movie = PhotoMovieFactory.generatePhotoMovie(photoSource, PhotoMovieType.HORIZONTAL_TRANS);
            moviePlayer.setDataSource(movie);
            if (musicUri != null) {
                moviePlayer.setMusic(view.getActivity(), musicUri);
            }
            moviePlayer.setOnPreparedListener(new PhotoMoviePlayer.OnPreparedListener() {
                @Override
                public void onPreparing(PhotoMoviePlayer player, float progress) {

                }

                @Override
                public void onError(PhotoMoviePlayer player) {
                    VtbLogUtil.e("onPrepare", "onPrepare error");
                }

                @Override
                public void onPrepared(PhotoMoviePlayer player, int durationMs, int videoDurationMs) {
                    // Released while preparing: the screen is gone, so nothing is started.
                    if (view == null) {
                        return;
                    }
                    view.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (view == null) {
                                return;
                            }
                            moviePlayer.start();
                            // Only this listener calls loadPicOnPrepared, so the activity's filter
                            // and transition preselection runs after a setImagePaths prepare,
                            // never after a transition change.
                            view.loadPicOnPrepared();
                        }
                    });
                }
            });

            moviePlayer.prepare();
        }
    }

    /**
     * The view is stored first because each setup method calls back into it. setupPlayer comes
     * before the filter and transition setup, because the callbacks registered there use the
     * renderer and the player.
     */
    public void init(MusicAlbumView view) {
        this.view = view;
        setupPlayer();
        setupFilters();
        setupTransfers();
    }
}
