/*
 * Replays a recorded class as if it were a live room. It loads room data either online through
 * PlayerDataLoader or from a downloaded archive, and passes the signal file to ChatSignalLoader,
 * which feeds the SAEngine. Player time, status and seek events then keep that engine in step with
 * the video. View models and room streams come from a MockLiveContext built on the same engine.
 * Launch progress goes to the listener given to enterRoom, in three steps offline and four online.
 * Callers are expected to construct the room, then call bindPlayer, enterRoom and quitRoom, in
 * that order.
 */
package com.baijiayun.playback.mocklive;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.baijiahulian.common.cache.disk.DiskCacheV2;
import com.baijiayun.playback.PBRoom;
import com.baijiayun.playback.bean.ExpressionBean;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.bean.models.LPExpressionModel;
import com.baijiayun.playback.bean.models.LPKVModel;
import com.baijiayun.playback.bean.models.LPMediaModel;
import com.baijiayun.playback.bean.models.LPPresenterChangeModel;
import com.baijiayun.playback.bean.models.imodels.IAnnouncementModel;
import com.baijiayun.playback.bean.models.imodels.IUserModel;
import com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.playback.context.LPError;
import com.baijiayun.playback.context.LPSDKContext;
import com.baijiayun.playback.context.OnLiveRoomListener;
import com.baijiayun.playback.context.PBConstants;
import com.baijiayun.playback.dataloader.ArchiveDataLoader;
import com.baijiayun.playback.dataloader.ChatSignalLoader;
import com.baijiayun.playback.dataloader.PlayerDataLoader;
import com.baijiayun.playback.signalanalysisengine.SAEngine;
import com.baijiayun.playback.util.LPRxUtils;
import com.baijiayun.playback.util.PBUtils;
import com.baijiayun.playback.viewmodel.ChatVM;
import com.baijiayun.playback.viewmodel.DocListVM;
import com.baijiayun.playback.viewmodel.OnlineUserVM;
import com.baijiayun.playback.viewmodel.PPTVM;
import com.baijiayun.playback.viewmodel.ShapeVM;
import com.baijiayun.playback.viewmodel.impl.ChatVMImpl;
import com.baijiayun.playback.viewmodel.impl.DocListVMImpl;
import com.baijiayun.playback.viewmodel.impl.OnlineUserVMImpl;
import com.baijiayun.playback.viewmodel.impl.PPTVMImpl;
import com.baijiayun.playback.viewmodel.impl.ShapeVMImpl;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.player.error.PlayerError;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * 直播回放Room
 * <p>
 * 包含房间数据、讲义和信令等
 */
public class MockLiveRoom implements PBRoom, OnLiveRoomListener {

    private OnLiveRoomListener liveRoomListener;

    private PBRoomData roomData;

    //后备地址
    private List<String> backupPicHosts;
    //默认地址
    private String defaultPicHost;

    private IBJYVideoPlayer player;

    private Observable<PBRoomData> offlineRoomObservable, onlineRoomObservable;

    private ChatVM chatVM;
    private DocListVM docListVM;
    private OnlineUserVM onlineUserVM;

    private SAEngine engine;
    private LPSDKContext sdkContext;

    private PlayerDataLoader mDataLoader;

    private DiskCacheV2 diskCache;
    private File storageDir;

    private boolean playBackOffline = false;
    private String presenterId = "";
    private boolean launchStepStarted;
    private LPLaunchListener launchListener;
    /**
     * Last videoOn value seen for each user id, filled from media events and read when the
     * presenter changes. It is a concurrent map because the media stream writes it off the main
     * thread.
     */
    private Map<String, Boolean> userVideoStatus;
    /**
     * Created lazily by getObservableOfVideoStatus; until then the publish methods drop every
     * video-status value.
     */
    private PublishSubject<Boolean> videoStatusSubject;

    /**
     * Offline playback from a packed archive reports progress in steps of 3. This path never
     * creates mDataLoader.
     */
    public MockLiveRoom(Context context, String localPath, final String remoteUrl) {
        this.playBackOffline = true;
        engine = new SAEngine();

        sdkContext = new MockLiveContext(context, engine);
        sdkContext.setErrorListener(this);
        userVideoStatus = new ConcurrentHashMap<>();

        // Prefers the app's external pictures folder while external storage is mounted and falls
        // back to internal files otherwise. Every cache, signal and archive path below is built
        // under this folder.
        storageDir = context.getFilesDir();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        try {
            // If creation throws, diskCache stays null, and onRoomDataReady checks for that before
            // writing.
            diskCache = DiskCacheV2.create(new File(storageDir, "baijiacloud/"), 20180321, 50 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // These subscribe to the room server at once, so media and presenter events are tracked
        // before the room has launched.
        observeMediaChanges();
        observePresenterChanges();

        // Cold chain, so nothing runs until enterRoom subscribes. It fetches the archive on an io
        // thread, reports step one on the main thread, builds the signal data on io, and reports
        // step two on the main thread.
        offlineRoomObservable = Observable
                .create((ObservableOnSubscribe<PBRoomData>) emitter -> fetchPlaybackFile(remoteUrl, emitter))
                .subscribeOn(Schedulers.io())      // 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<PBRoomData>) roomData -> onLaunchStepOne(roomData))
                .observeOn(Schedulers.io())
                .flatMap(roomData -> {
                    return prepareOfflineRoom(localPath, roomData);
                })
                .observeOn(AndroidSchedulers.mainThread())    // 请求完成后在主线程更显UI
                .doOnNext((Consumer<PBRoomData>) roomData -> onLaunchStepTwo(roomData));
    }

    public MockLiveRoom(Context context, long roomId, String token) {
        this(context, roomId, token, true);
    }

    public MockLiveRoom(Context context, long classId, String token, boolean autoLoad) {
        this(context, classId, -1L, token, autoLoad);
    }

    public MockLiveRoom(Context context, long classId, long subId, String token) {
        this(context, classId, subId, token, true);
    }

    public MockLiveRoom(Context context, long roomId, long subId, String token, boolean autoLoad) {
        this.playBackOffline = false;

        engine = new SAEngine();

        sdkContext = new MockLiveContext(context, engine);
        sdkContext.setErrorListener(this);
        mDataLoader = new PlayerDataLoader(PBUtils.getUAString(context));
        userVideoStatus = new ConcurrentHashMap<>();

        storageDir = context.getFilesDir();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        try {
            diskCache = DiskCacheV2.create(new File(storageDir, "baijiacloud/"), 20180321, 50 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Signal data goes to the same baijiacloud folder that the offline path uses.
        ChatSignalLoader dataLoader = new ChatSignalLoader(engine, storageDir + File.separator + "baijiacloud" + File.separator);

        // Room data and expressions arrive separately, so this flag lets whichever arrives first
        // report step one, and only once.
        launchStepStarted = false;

        observeMediaChanges();
        observePresenterChanges();

        // Applying room data sets up the player's online video, so bindPlayer must already have
        // been called when enterRoom subscribes.
        Observable<PBRoomData> roomSource = mDataLoader.loadRoomData(String.valueOf(roomId), subId, token)
                .subscribeOn(Schedulers.io())      // 请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<PBRoomData>) roomData -> applyOnlineRoomData(roomData));
        Observable<ExpressionBean> expressionSource = mDataLoader.loadExpressions(String.valueOf(roomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<ExpressionBean>) expressionBean -> onExpressionLoaded(expressionBean));
        // Zip waits for both the room data and the expressions before step two. It then downloads
        // the signal file, which is step three, and has ChatSignalLoader parse it. enterRoom
        // reports step four when this chain emits.
        onlineRoomObservable = Observable
                .zip(roomSource, expressionSource, (roomData, expressionBean) -> {
                    return onRoomDataReady(roomId, roomData, expressionBean);
                })
                .observeOn(Schedulers.io())
                .flatMap(roomData -> {
                    return loadSignalFile(roomData);
                })
                .observeOn(Schedulers.io())
                .flatMap(file -> {
                    return loadOfflineRoom(dataLoader, file);
                });
    }

    private PBRoomData onRoomDataReady(long classId, PBRoomData roomData, ExpressionBean expressionBean) {
        // Caches the room data as JSON under "pb_" plus the class id; for class 123 the key is
        // "pb_123".
        launchListener.onLaunchSteps(2, 4);

        if (diskCache != null) {
            diskCache.put("pb_" + classId, new Gson().toJson(roomData));
        }

        // Any missing part gives the chat an empty expression list, so the chat view model is
        // never left without a list.
        if (roomData == null || expressionBean == null || expressionBean.data == null) {
            getChatVM().setExpressions(new ArrayList<LPExpressionModel>());

        } else {
            getChatVM().setExpressions(expressionBean.data.expression);
        }

        return roomData;
    }

    private Disposable onlineDisposable;
    private Disposable offlineDisposable;
    private Disposable mediaDisposable;
    private Disposable presenterDisposable;

    private ObservableSource<PBRoomData> loadOfflineRoom(ChatSignalLoader dataLoader, File file) {
        // Loads from the roomData field, which attachSignalFile has just filled with the
        // downloaded signal file.
        return dataLoader.load(roomData);
    }

    private void fetchPlaybackFile(String remoteUrl, ObservableEmitter<PBRoomData> emitter) {
        // Unpacks into baijiacloud/playback/ under storageDir, the same folder that quitRoom
        // deletes.
        new ArchiveDataLoader(remoteUrl, new File(storageDir, "baijiacloud/playback/")).load(emitter);
    }

    private ObservableSource<PBRoomData> prepareOfflineRoom(String localPath, PBRoomData roomData) {
        // onOfflineRoomLoaded later reads this path to set up local video playback.
        roomData.offlineVideoPath = localPath;
        ChatSignalLoader dataLoader = new ChatSignalLoader(engine, storageDir + File.separator + "baijiacloud" + File.separator);
        return dataLoader.load(roomData);
    }

    @Override
    public void enterRoom(LPLaunchListener listener) {
        // Stored before subscribing, because every launch-step callback in either chain calls the
        // listener. Each constructor builds only one of the two observables, and playBackOffline
        // selects that one.
        launchListener = listener;
        if (playBackOffline) {
            offlineDisposable = offlineRoomObservable.subscribe(
                    (Consumer<PBRoomData>) roomData -> onOfflineRoomLoaded(roomData),
                    (Consumer<Throwable>) throwable -> reportLaunchError(throwable));
        } else {
            onlineDisposable = onlineRoomObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<PBRoomData>) roomData -> onLaunchComplete(roomData),
                            (Consumer<Throwable>) throwable -> onRoomLoadError(throwable));
        }
    }

    private void onRoomLoadError(Throwable throwable) {
        launchListener.onLaunchError(PBUtils.convertException(throwable));
    }

    private void onLaunchComplete(PBRoomData roomData) {
        launchListener.onLaunchSteps(4, 4);
        launchListener.onLaunchSuccess(this);
        // Playback starts only after all four steps, so the engine receives player events only
        // once the signal data is loaded.
        player.play();
    }

    private void onExpressionLoaded(ExpressionBean expressionBean) {
        // Takes step one if room data has not arrived yet; applyOnlineRoomData then skips it.
        if (!launchStepStarted) {
            launchListener.onLaunchSteps(1, 4);
            launchStepStarted = true;
        }
    }

    private void onLaunchStepTwo(PBRoomData roomData) {
        launchListener.onLaunchSteps(2, 3);
    }

    private void onLaunchStepOne(PBRoomData roomData) {
        launchListener.onLaunchSteps(1, 3);
    }

    private void onOfflineRoomLoaded(PBRoomData roomData) {
        // Kept so the getters below can read the archive's room data after launch.
        this.roomData = roomData;
        launchListener.onLaunchSteps(3, 3);
        player.setupLocalVideoWithFilePath(roomData.offlineVideoPath);

        // Expressions come from local files here instead of from a network request.
        getChatVM().setExpressions(buildExpressions(roomData));
        launchListener.onLaunchSuccess(this);
    }

    private void reportLaunchError(Throwable throwable) {
        launchListener.onLaunchError(PBUtils.convertException(throwable));
    }

    private ObservableSource<File> loadSignalFile(PBRoomData roomData) {
        // Downloads the combined signal file into storageDir. attachSignalFile then runs on the
        // main thread before the next flatMap reads roomData.
        return mDataLoader.downloadSignalFile(roomData.signal.all.url, storageDir)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<File>) file -> attachSignalFile(roomData, file));
    }

    private void attachSignalFile(PBRoomData roomData, File file) {
        launchListener.onLaunchSteps(3, 4);
        roomData.signal.all.localFile = file;
        this.roomData = roomData;
    }

    private void applyOnlineRoomData(final PBRoomData roomData) {
        if (!launchStepStarted) {
            launchListener.onLaunchSteps(1, 4);
            launchStepStarted = true;
        }

        // Image host settings are updated only when the room data includes a partner config.
        // Otherwise the getters keep their earlier values, which start as null.
        if (roomData.partnerConfig != null) {
            backupPicHosts = roomData.partnerConfig.cdnHostFallbacks;
            defaultPicHost = roomData.partnerConfig.cdnHostDefault;
        }

        player.setupOnlineVideoWithVideoItem(roomData);
    }

    private void observeMediaChanges() {
        // Records every user's videoOn value before filtering, so the map also covers users who
        // are not the presenter yet. Only presenter media passes the filter, and the 200 ms
        // debounce keeps only the last event of a burst.
        mediaDisposable =
                sdkContext.getRoomServer()
                        .getObservableOfMedia()
                        .mergeWith(sdkContext.getRoomServer().getObservableOfMediaRepublish())
                        .map(lpMediaModel -> {
                            return recordMediaVideoStatus(lpMediaModel);
                        })
                        .filter((Predicate<LPMediaModel>) model -> isPresenterMedia(model))
                        .debounce(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<LPMediaModel>) lpMediaModel -> publishVideoStatus(lpMediaModel));
    }

    private void observePresenterChanges() {

        // Updates presenterId on every change, including changes the filter drops. A change is
        // forwarded only if a video state is already recorded for the new presenter.
        presenterDisposable =
                sdkContext.getRoomServer()
                        .getObservableOfPresenterChange()
                        .map(lpPresenterChangeModel -> {
                            return updatePresenterId(lpPresenterChangeModel);
                        })
                        .filter((Predicate<LPPresenterChangeModel>) model -> hasPresenterVideoStatus(model))
                        .debounce(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<LPPresenterChangeModel>) lpPresenterChangeModel -> publishPresenterVideoStatus(lpPresenterChangeModel));
    }

    @Override
    public void bindPlayer(IBJYVideoPlayer jwPlayer) {
        // Must be called before enterRoom, because launch callbacks set up and start this player.
        player = jwPlayer;

        player.addOnPlayingTimeChangeListener((pos, length) -> onPlayTimeChanged(pos, length));
        player.addOnPlayerStatusChangeListener(status -> onPlayerStatusChanged(status));
        player.addOnPlayerErrorListener(error -> onPlayerError(error));
        player.addOnSeekCompleteListener(() -> onSeekComplete(jwPlayer));
    }

    private void onPlayTimeChanged(int pos, int length) {
        engine.onPlayingTimeChanged(pos);
    }

    private void onPlayerStatusChanged(PlayerStatus status) {
        // Keeps the engine clock running only while the player is started. On completion it pauses
        // the engine and seeks it to -1.
        switch (status) {
            case STATE_PAUSED:
            case STATE_ERROR:
                engine.pause();
                break;
            case STATE_STARTED:
                engine.start();
                break;
            case STATE_PLAYBACK_COMPLETED:
                engine.pause();
                engine.seekTo(-1);
                break;
            default:
                break;
        }
    }

    private void onPlayerError(PlayerError error) {
        engine.pause();
    }

    private void onSeekComplete(IBJYVideoPlayer player) {
        // Reads the position after the seek has finished, so the engine resumes from the point the
        // player actually reached.
        engine.seekTo(player.getCurrentPosition());
    }

    @Override
    public IUserModel getCurrentUser() {
        return sdkContext.getCurrentUser();
    }

    @Override
    public IUserModel getTeacherUser() {
        return sdkContext.getTeacherUser();
    }

    @Override
    public List<String> getBackupPicHosts() {
        return backupPicHosts;
    }

    @Override
    public String getDefaultPicHost() {
        return defaultPicHost;
    }

    @Override
    public int getRecordType() {
        // Reads roomData without a null check, so this is valid only after a launch has stored the
        // room data. The same holds for tryLocalPPTFile.
        return roomData.recordType;
    }

    @Override
    public void onError(LPError error) {
        // The context reports errors here, and they reach the caller only if a listener has been
        // set.
        if (liveRoomListener != null) {
            liveRoomListener.onError(error);
        }
    }

    @Override
    public IBJYVideoPlayer getPlayer() {
        return player;
    }

    @Override
    public ChatVM getChatVM() {
        // Created lazily, including when onRoomDataReady or onOfflineRoomLoaded first sets
        // expressions.
        if (chatVM == null) {
            chatVM = new ChatVMImpl(sdkContext);
        }
        return chatVM;
    }

    @Override
    public DocListVM getDocListVM() {
        if (docListVM == null) {
            docListVM = new DocListVMImpl(sdkContext);
        }
        return docListVM;
    }

    @Override
    public PPTVM newPPTVM(PPTVM.LPPPTFragmentInterface fragment) {
        // Returns a new instance on each call, but every instance shares the single DocListVM.
        return new PPTVMImpl(fragment, sdkContext, getDocListVM());
    }

    @Override
    public ShapeVM newShapeVM(ShapeVM.LPShapeReceiverListener lpShapeReceiverListener) {
        return new ShapeVMImpl(sdkContext, lpShapeReceiverListener);
    }

    @Override
    public OnlineUserVM getOnlineUserVM() {
        if (onlineUserVM == null) {
            onlineUserVM = new OnlineUserVMImpl(sdkContext, sdkContext.getGlobalVM());
        }
        return onlineUserVM;
    }

    @Override
    public void requestAnnouncement() {
        sdkContext.getRoomServer().requestNotice();
    }

    @Override
    public Observable<LPKVModel> getObservableOfBroadcast() {
        return sdkContext.getGlobalVM().getObservableOfBroadcast();
    }

    @Override
    public Observable<Integer> getObservableOfUserNumberChange() {
        return getOnlineUserVM().getPublishSubjectUserCount();
    }

    @Override
    public Observable<IAnnouncementModel> getObservableOfAnnouncementChange() {
        return sdkContext.getRoomServer()
                .getObservableOfNoticeChange()
                .distinctUntilChanged((newNotice, formerNotice) -> {
                    return isSameNotice(newNotice, formerNotice);
                })
                .map(lpResRoomNoticeModel -> {
                    return toAnnouncementModel(lpResRoomNoticeModel);
                });
    }

    @Override
    public Observable<Boolean> getObservableOfPlayMedia() {
        return sdkContext.getGlobalVM().getObservableOfPlayMedia();
    }

    @Override
    public String getPackageSignalFile() {
        if (roomData != null && roomData.packageSignal != null) {
            return roomData.packageSignal.packageUrl;
        }
        return null;
    }

    @Override
    public String getAudioUrl() {
        if (roomData == null) {
            return null;
        }
        return roomData.audioUrl;
    }

    @Override
    public HashMap<String, String> tryLocalPPTFile() {
        return roomData.pptFiles;
    }

    @Override
    public void quitRoom() {
        try {
            // Removes the folder the archive was unpacked into; any failure is ignored.
            deleteDir(new File(storageDir, "baijiacloud/playback/"));
        } catch (Exception ignored) {
        }
        // View models are released before the context and engine they were built on. The four
        // subscriptions are disposed last.
        if (chatVM != null) {
            chatVM.destroy();
        }
        if (docListVM != null) {
            docListVM.destroy();
        }
        if (onlineUserVM != null) {
            onlineUserVM.destroy();
        }
        if (sdkContext != null) {
            sdkContext.onDestroy();
        }
        if (engine != null) {
            engine.destroy();
        }
        if (player != null) {
            player.release();
            player = null;
        }

        if (launchListener != null) {
            launchListener = null;
        }

        if (mDataLoader != null) {
            mDataLoader.cancel();
            mDataLoader = null;
        }

        LPRxUtils.dispose(onlineDisposable);
        LPRxUtils.dispose(offlineDisposable);
        LPRxUtils.dispose(mediaDisposable);
        LPRxUtils.dispose(presenterDisposable);
    }

    private static void deleteDir(File dir) {
        // listFiles returns null for a plain file, so the loop is skipped and the file is deleted
        // directly. Directories are emptied depth first, because File.delete removes only empty
        // directories.
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            deleteDir(files[i]);
        }
        dir.delete();
    }

    @Override
    public boolean isPlayBackOffline() {
        return playBackOffline;
    }

    private List<LPExpressionModel> buildExpressions(PBRoomData roomData) {

        List<LPExpressionModel> expressionModels = new ArrayList<>();
        // Without an expression entry in the signal data, this returns an empty list.
        PBRoomData.FileUrl expressionFile = roomData.signal.expression;
        if (expressionFile == null) {
            return expressionModels;
        }
        String expressionText = readTextFile(expressionFile.localFile);
        if (!TextUtils.isEmpty(expressionText)) {
            expressionModels = new Gson().fromJson(expressionText, ExpressionBean.class).data.expression;
            if (!playBackOffline) {
                return expressionModels;
            }
            String dirPath = roomData.signal.expressionDir.localFile + File.separator;

            // 离线回放时，表情地址改为本地目录下的文件
            for (LPExpressionModel expressionModel : expressionModels) {
                String originUrl = expressionModel.url;
                if (originUrl.length() > 3) {
                    String suffix = originUrl.substring(originUrl.length() - 4);
                    expressionModel.url = "file:" + File.separator + File.separator + dirPath + expressionModel.key + suffix;
                }
            }
        }
        return expressionModels;
    }

    private String readTextFile(File file) {
        if (file == null) {
            return "";
        }

        // Lines are joined with no separator. A missing or unreadable file yields an empty string,
        // which makes buildExpressions return an empty list.
        StringBuilder builder = new StringBuilder();
        Scanner in = null;
        try {
            in = new Scanner(file, "utf-8");
            while (in.hasNextLine()) {
                builder.append(in.nextLine());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                in.close();
            }
        }
        return builder.toString();
    }

    /**
     * 是否是主讲的媒体
     */
    private boolean isPresenterMedia(LPMediaModel mediaModel) {
        // Until a presenter change has been seen, presenterId is empty, and any teacher-type user
        // counts as the presenter.
        return (TextUtils.isEmpty(presenterId) && mediaModel.getUser().getType() == PBConstants.LPUserType.Teacher) || presenterId.equals(mediaModel.getUser().getUserId());
    }

    private boolean hasPresenterVideoStatus(LPPresenterChangeModel model) {
        return userVideoStatus.containsKey(presenterId);
    }

    private LPPresenterChangeModel updatePresenterId(LPPresenterChangeModel model) {
        presenterId = model.presenterId;
        return model;
    }

    private LPMediaModel recordMediaVideoStatus(LPMediaModel model) {
        userVideoStatus.put(model.getUser().getUserId(), model.videoOn);
        return model;
    }

    private void publishVideoStatus(LPMediaModel model) {
        if (videoStatusSubject != null) {
            videoStatusSubject.onNext(model.videoOn);
        }
    }

    private void publishPresenterVideoStatus(LPPresenterChangeModel model) {
        Boolean videoOn = userVideoStatus.get(presenterId);
        // Sends the recorded video state only if the subject exists and a state is recorded for
        // the current presenter.
        if (videoStatusSubject != null && videoOn != null) {
            // Sends the presenter's last recorded state, if one has been recorded for the current
            // presenter.
            videoStatusSubject.onNext(videoOn);
        }
    }

    private static IAnnouncementModel toAnnouncementModel(LPResRoomNoticeModel model) {
        return model;
    }

    private static boolean isSameNotice(LPResRoomNoticeModel o1, LPResRoomNoticeModel o2) {
        return o1.getContent().equals(o2.getContent()) && o1.getLink().equals(o2.getLink());
    }

    @Override
    public Observable<Boolean> getObservableOfVideoStatus() {
        if (videoStatusSubject == null) {
            videoStatusSubject = PublishSubject.create();
        }
        // Each call wraps the same subject in its own 500 ms debounce, so subscribers see only the
        // last state of a burst.
        return videoStatusSubject.debounce(500, TimeUnit.MILLISECONDS);
    }

    @Override
    public void setOnLiveRoomListener(OnLiveRoomListener liveRoomListener) {
        this.liveRoomListener = liveRoomListener;
    }

    @Override
    public void setMessageModeTAOnly(boolean isTAOnly) {
        if (null != engine) {
            engine.setMessageModeTAOnly(isTAOnly);
        }
    }
}
