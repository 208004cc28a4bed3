/*
 * Loads the room's gift catalogue, sends gifts, and plays incoming gift and enter effects on three
 * views. The catalogue comes first from a preference cache and then from the network, and each
 * network response is cached again and passed to the GiftListener. Socket messages enter through
 * onLiveMessage and are matched to a catalogue entry by goods id; an unknown id triggers a refetch
 * through PendingGiftCallback. Matched messages pass through dispatchGift, where type 1 gifts show
 * at once. Other gifts are downloaded and unzipped into a versioned folder before showGift plays
 * them or queues them in pendingMessages, which playNextPending drains one item per call.
 */
package com.evrefen.manager;

import android.content.Context;
import android.text.TextUtils;

import com.engine.logfile.ZipUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralefen.manager.PreferenceManager;
import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.Request.FileRequest;
import com.bralefen.network.Request.JsonRequest;
import com.bralefen.network.Request.StringRequest;
import com.bralefen.user.UserUtils;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.common.StorageManager;
import com.evrefen.msg.proto2.client.Socket0000$SSC000004;
import com.evrefen.msg.proto2.client.Socket0000$SSC000012;
import com.evrefen.play.gift.Info.GiftInfo;
import com.evrefen.play.gift.Info.GiftListInfo;
import com.evrefen.view.EnterView;
import com.evrefen.view.ImageGiftView;
import com.evrefen.view.SmallGiftView;

import org.json.JSONArray;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class GiftManager extends BaseManager {
    private final String TAG = GiftManager.class.getSimpleName();
    GiftListener listener;
    /**
     * Catalogue searched by findGiftById. It is set from the cache in loadGiftList and by
     * PendingGiftCallback, which is why it is package-visible; requestGiftList itself only caches
     * and notifies.
     */
    GiftListInfo giftList;
    /**
     * Queue of messages waiting for imageGiftView and enterView to be free. Enter messages are
     * kept ahead of gift messages, and a gift with a count above one appears here once per
     * remaining play, as the same object.
     */
    private List<LiveChatBean> pendingMessages = new ArrayList<>();
    private SmallGiftView smallGiftView;
    private ImageGiftView imageGiftView;
    private EnterView enterView;

    public GiftManager(Context context, String rid) {
        super(context, rid);
    }

    @Override
    public void reset() {
        super.reset();
        listener = null;
        giftList = null;
        pendingMessages.clear();
        smallGiftView = null;
        imageGiftView = null;
        enterView = null;
    }

    public void setSmallGiftView(SmallGiftView smallGiftView) {
        this.smallGiftView = smallGiftView;
    }

    public void setImageGiftView(ImageGiftView imageGiftView) {
        this.imageGiftView = imageGiftView;
    }

    public void setEnterView(EnterView enterView) {
        this.enterView = enterView;
    }

    /**
     * If a cached list parses, it is shown at once; the gift list and the user's package are then
     * requested from the network regardless.
     */
    public void loadGiftList() {
        String cached = PreferenceManager.getString("gift_list");
        if (!TextUtils.isEmpty(cached)) {
            Gson gson = new Gson();
            giftList = gson.fromJson(cached, GiftListInfo.class);
            if (giftList != null) {
                // No callback is passed, so only the listener hears the cached list.
                notifyGiftListLoaded(giftList, null);
            }
        }
        requestGiftList(null);
        requestPackageList();
    }

    /**
     * 从网络加载礼物
     */
    private void requestGiftList(GiftListCallback callback) {
        String url = HttpConstant.GiftUrl.GIFT_LIST_URL;
        HttpClient.addRequest(new StringRequest(url, response -> {
            if (released) return;
            if (response != null) {
                Gson gson = new Gson();
                GiftListInfo giftListInfo = gson.fromJson(response, GiftListInfo.class);
                // The parsed object is serialized again rather than the raw response being stored,
                // so the cache under the same key that loadGiftList reads holds only the fields
                // GiftListInfo maps.
                PreferenceManager.setString("gift_list", gson.toJson(giftListInfo));
                notifyGiftListLoaded(giftListInfo, callback);
            }
        }), false);
    }

    /**
     * 获取背包礼物
     */
    final void requestPackageList() {
        String url = HttpConstant.BASE + "/userGoods/getPackageList";
        JsonRequest request = new JsonRequest(0, url, response -> {
            try {
                // A missing data array or a parse failure is swallowed, and the listener then gets
                // no package update.
                JSONArray packageList = response.getJSONArray("data");
                List<GiftInfo> packageGifts = new Gson().fromJson(packageList.toString(),
                        new TypeToken<List<GiftInfo>>() {}.getType());
                if (listener != null) listener.onPackageUpdated(packageGifts);
            } catch (Exception ignored) {}
        });
        request.addGetParameter("uid", UserUtils.getUserId());
        request.addGetParameter("token", UserUtils.getUserToken());
        HttpClient.addRequest(request);
    }

    private void notifyGiftListLoaded(GiftListInfo giftListInfo, GiftListCallback callback) {
        if (released) return;
        if (callback != null) callback.onGiftListLoaded(giftListInfo);
        if (listener != null) listener.onGiftListUpdated(giftListInfo);
    }

    /**
     * Sends count of the gift to the room's anchor (targetUserId is the one the panel names, or
     * null); a package gift is taken from the user's package.
     */
    public void sendGift(GiftInfo giftInfo, String targetUserId, int count) {
        if (giftInfo.isPackageGift()) {
            usePackageItem(giftInfo, String.valueOf(count));
        } else {
            sendGiftItem(giftInfo, String.valueOf(count));
        }
    }

    private void usePackageItem(GiftInfo giftInfo, String count) {
        String useItem = HttpConstant.BASE + "/room/present/useItem";
        JsonRequest request = new JsonRequest(0, useItem, response -> {
            try {
                // Any response reloads the package list so remaining counts refresh; this path
                // does not report a send result through onStateChanged.
                requestPackageList();
            } catch (Exception ignored) {}
        });
        request.addGetParameter("itemId", "" + giftInfo.getPackage_id());
        request.addGetParameter("rid", anchorId);
        request.addGetParameter("itemNum", count);
        HttpClient.addRequest(request);
    }

    private void sendGiftItem(GiftInfo giftInfo, String count) {
        String giftUrl = HttpConstant.BASE + "/room/present/gift";
        JsonRequest request = new JsonRequest(0, giftUrl, response -> {
            try {
                // errno 0 gives onStateChanged(false), and any other errno gives true.
                if (listener != null) listener.onStateChanged(response.optInt("errno") != 0);
            } catch (Exception ignored) {}
        });
        request.addGetParameter("giftId", "" + giftInfo.getGood_id());
        request.addGetParameter("rid", anchorId);
        request.addGetParameter("giftCount", count);
        HttpClient.addRequest(request);
    }

    /**
     * Wraps the gift in an empty gift message so it goes through dispatchGift without any server
     * message.
     */
    private void sendLocalGift(GiftInfo giftInfo) {
        LiveChatBean liveChatBean = new LiveChatBean();
        liveChatBean.msgObj = Socket0000$SSC000012.newBuilder().build();
        liveChatBean.giftInfo = giftInfo;
        dispatchGift(liveChatBean);
    }

    /**
     * Searches the hot, package, car, medal, guard and effect lists in that order and keeps the
     * last match, so an id found in several lists resolves to the later list. Nothing is searched
     * unless the hot list exists, and null comes back when there is no match.
     */
    public GiftInfo findGiftById(int goodsId) {
        GiftInfo result = null;
        if (giftList != null && giftList.getContent() != null &&
                giftList.getContent().getHot_list() != null) {
            if (giftList != null && giftList.getContent() != null && giftList.getContent().getHot_list() != null) {
                for (GiftInfo giftInfo : giftList.getContent().getHot_list()) {
                    if (giftInfo.getGood_id() == goodsId) {
                        result = giftInfo;
                    }
                }
            }
            if (giftList != null && giftList.getContent() != null && giftList.getContent().getPackage_list() != null) {
                for (GiftInfo giftInfo : giftList.getContent().getPackage_list()) {
                    if (giftInfo.getGood_id() == goodsId) {
                        result = giftInfo;
                    }
                }
            }
            if (giftList != null && giftList.getContent() != null && giftList.getContent().getCar_list() != null) {
                for (GiftInfo giftInfo : giftList.getContent().getCar_list()) {
                    if (giftInfo.getGood_id() == goodsId) {
                        result = giftInfo;
                    }
                }
            }
            if (giftList != null && giftList.getContent() != null && giftList.getContent().getMedal_list() != null) {
                for (GiftInfo giftInfo : giftList.getContent().getMedal_list()) {
                    if (giftInfo.getGood_id() == goodsId) {
                        result = giftInfo;
                    }
                }
            }
            if (giftList != null && giftList.getContent() != null && giftList.getContent().getGuardList() != null) {
                for (GiftInfo giftInfo : giftList.getContent().getGuardList()) {
                    if (giftInfo.getGood_id() == goodsId) {
                        result = giftInfo;
                    }
                }
            }
            if (giftList != null && giftList.getContent() != null && giftList.getContent().getEffect_list() != null) {
                for (GiftInfo giftInfo : giftList.getContent().getEffect_list()) {
                    if (giftInfo.getGood_id() == goodsId) {
                        result = giftInfo;
                    }
                }
            }
        }
        if (result != null) {
            try {
                // A copy is returned so callers can set a local path without touching the
                // catalogue entry; if cloning throws, the shared entry is returned instead.
                result = result.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private void showGift(LiveChatBean chatBean) {

        if (released) return;
        // Nothing plays or queues until all three views have been set.
        if (imageGiftView == null || enterView == null || smallGiftView == null) return;
        if (chatBean.msgObj == null) return;

        if (chatBean.msgObj instanceof Socket0000$SSC000004) {
            boolean isNoble = chatBean.enterPlayer != null && chatBean.enterPlayer.getNobleId() > 3;
            boolean isGuard = chatBean.guardianBean != null && chatBean.guardianBean.guardLevel > 0;
            boolean haveWallet = chatBean.pbCar != null && chatBean.pbCar.getGoodsId() > 0;
            // The views count as busy when imageGiftView.isReady() is true or enterView is
            // showing. When they are free, the animation plays if a local path exists, and
            // enterView shows only for noble ids above 3 or a guard level above 0.
            boolean busy = imageGiftView.isReady() || enterView.isShowing();
            if (!busy) {
                if (chatBean.giftInfo != null && !TextUtils.isEmpty(chatBean.giftInfo.getLocalPath()))
                    imageGiftView.enqueue(chatBean.giftInfo.getLocalPath());
                if (isNoble || isGuard)
                    enterView.show(chatBean);
            } else if (isNoble || isGuard || haveWallet) {
                // enter messages queue up ahead of the first pending gift
                int insert = -1;
                // Example: [enterA, gift, gift] becomes [enterA, enterB, gift, gift], and with no
                // gift queued the entry is appended.
                for (int i = 0; i < pendingMessages.size(); ++i) {
                    LiveChatBean message = pendingMessages.get(i);
                    if (!(message.msgObj instanceof Socket0000$SSC000004)) {
                        insert = i;
                        break;
                    }
                }
                if (insert == -1) {
                    pendingMessages.add(chatBean);
                } else {
                    pendingMessages.add(insert, chatBean);
                }
            }
        } else if (chatBean.msgObj instanceof Socket0000$SSC000012) {
            if (chatBean.giftInfo != null) {
                // Type 1 gifts go to the small-gift view; all other types are played on
                // imageGiftView.
                if (chatBean.giftInfo.getType() == 1) {
                    smallGiftView.addGiftData(chatBean);
                    if (listener != null) listener.onGiftDisplay(chatBean);
                } else {
                    Socket0000$SSC000012 msg = (Socket0000$SSC000012) chatBean.msgObj;
                    // A trigger gift plays once and is not reported through onGiftDisplay.
                    // Example: a count of 3 with a free view starts one play and queues the bean
                    // twice; with a busy view all three plays are queued.
                    int goodsCount = chatBean.giftInfo.isTrigger() ? 1 : msg.getPresentGift().getGoodsCount();
                    if (!chatBean.giftInfo.isTrigger() && listener != null)
                        listener.onGiftDisplay(chatBean);
                    int pendingCount = goodsCount;
                    if (!imageGiftView.isReady()) {
                        imageGiftView.enqueue(chatBean.giftInfo.getLocalPath());
                        pendingCount--;
                    }
                    for (int i = 0; i < pendingCount; i++) {
                        pendingMessages.add(chatBean);
                    }
                }
            }
        }
    }

    /**
     * Plays at most one queued item, and only when both views are free, so it must be called again
     * to drain the queue. Gift entries here always have giftInfo set, because showGift only queues
     * gifts that have it.
     */
    public void playNextPending() {
        if (released) return;
        if (enterView == null) return;
        if (imageGiftView == null) return;
        if (imageGiftView.isReady() || enterView.isShowing()) return;
        if (pendingMessages.size() > 0) {
            LiveChatBean chatBean = pendingMessages.remove(0);
            if (chatBean.msgObj instanceof Socket0000$SSC000004) {
                boolean isNoble = chatBean.enterPlayer != null && chatBean.enterPlayer.getNobleId() > 3;
                boolean isGuard = chatBean.guardianBean != null && chatBean.guardianBean.guardLevel > 0;
                if (!imageGiftView.isReady() && !enterView.isShowing()) {
                    if (chatBean.giftInfo != null && !TextUtils.isEmpty(chatBean.giftInfo.getLocalPath()))
                        imageGiftView.enqueue(chatBean.giftInfo.getLocalPath());
                    if (isNoble || isGuard)
                        enterView.show(chatBean);
                }
            } else if (chatBean.msgObj instanceof Socket0000$SSC000012) {
                if (!imageGiftView.isReady())
                    imageGiftView.enqueue(chatBean.giftInfo.getLocalPath());
            }
        }
    }

    /**
     * Type 1 gifts and messages without giftInfo go straight to showGift; other gifts need
     * animation files, so they pass through the cache check and, if those files are missing, a
     * download.
     */
    void dispatchGift(LiveChatBean liveChatBean) {
        // 如果是礼物
        if (liveChatBean.giftInfo != null) {
            if (liveChatBean.giftInfo.getType() == 1) {
                showGift(liveChatBean);
            } else {
                showGiftOrDownload(liveChatBean);
            }
        } else {
            showGift(liveChatBean);
        }
    }

    /**
     * Maps guard levels 1 to 3 to fixed catalogue ids; any other level gives 0.
     */
    private int guardLevelToGoodsId(int guardLevel) {
        switch (guardLevel) {
            case 1:
                return 41001;
            case 2:
                return 41002;
            case 3:
                return 41003;
        }
        return 0;
    }

    /**
     * Only noble ids 8, 9 and 10 map to a catalogue id; any other id gives 0.
     */
    private int nobleIdToGoodsId(int nobleId) {
        switch (nobleId) {
            case 8:
                return 40003;
            case 9:
                return 40002;
            case 10:
                return 40001;
        }
        return 0;
    }

    /**
     * Socket messages other than these two types are ignored.
     */
    public void onLiveMessage(LiveChatBean liveChatBean) {
        Object msg = liveChatBean.msgObj;
        if (msg instanceof Socket0000$SSC000004) {
            handleEnterMessage(liveChatBean);
        } else if (msg instanceof Socket0000$SSC000012) {
            handleGiftMessage(liveChatBean);
        }
    }

    /**
     * An entry with no guard level, no noble id above 0 and no pbCar goods id above 0 is shown as
     * it is. Otherwise each applicable kind is resolved on its own clone, so one entry can yield
     * up to three displays: noble with enterShowType 1, guard with 2, and pbCar with the default.
     */
    private void handleEnterMessage(LiveChatBean liveChatBean) {
        boolean isGuard = liveChatBean.guardianBean != null && liveChatBean.guardianBean.guardLevel > 0;
        // Noble here means an id above 0, but showGift needs an id above 3 to show enterView or
        // queue on that basis. Example: noble id 5 maps to goods id 0, and if the catalogue has no
        // id 0 the list is refetched before the bean is dispatched with whatever giftInfo it
        // already had.
        boolean isNoble = liveChatBean.enterPlayer != null && liveChatBean.enterPlayer.getNobleId() > 0;
        boolean haveWallet = liveChatBean.pbCar != null && liveChatBean.pbCar.getGoodsId() > 0;
        if (!isGuard && !isNoble && !haveWallet) {
            showGift(liveChatBean);
        } else {
            if (isNoble) {
                int nobleId = liveChatBean.enterPlayer.getNobleId();
                int goodsId = nobleIdToGoodsId(nobleId);
                try {
                    // A separate clone keeps the enterShowType and giftInfo set for one display
                    // from overwriting those of the other displays built from the same message.
                    LiveChatBean clone = liveChatBean.clone();
                    clone.enterShowType = 1;
                    loadAndShowGift(clone, goodsId, true);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            if (isGuard) {
                int guardLevel = liveChatBean.guardianBean.guardLevel;
                int goodsId = guardLevelToGoodsId(guardLevel);
                try {
                    LiveChatBean clone = liveChatBean.clone();
                    clone.enterShowType = 2;
                    loadAndShowGift(clone, goodsId, true);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            if (haveWallet) {
                int goodsId = liveChatBean.pbCar.getGoodsId();
                try {
                    loadAndShowGift(liveChatBean.clone(), goodsId, true);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void handleGiftMessage(LiveChatBean liveChatBean) {
        Socket0000$SSC000012 msg = (Socket0000$SSC000012) liveChatBean.msgObj;
        int goodsId = msg.getPresentGift().getGoodsId();
        loadAndShowGift(liveChatBean, goodsId, true);
    }

    private void handleGuardEnter(LiveChatBean liveChatBean) {
        int goodsId = guardLevelToGoodsId(liveChatBean.guardianBean.guardLevel);
        loadAndShowGift(liveChatBean, goodsId, true);
    }

    /**
     * Attaches the gift and reports it through onGiftMessage without playing it.
     */
    public void showGiftById(LiveChatBean liveChatBean, int goodsId) {
        loadAndShowGift(liveChatBean, goodsId, false);
    }

    private void loadAndShowGift(LiveChatBean liveChatBean, int goodsId, boolean isEnter) {
        // Beans without msgObj are dropped, because showGift could not classify them.
        if (liveChatBean.msgObj == null) return;
        GiftInfo giftInfo = findGiftById(goodsId);
        if (giftInfo != null) {
            liveChatBean.giftInfo = giftInfo;
            if (listener != null) listener.onGiftMessage(liveChatBean);
            if (isEnter) dispatchGift(liveChatBean);
        } else {
            // On a miss the list is refetched, and PendingGiftCallback retries the lookup and then
            // finishes the same steps even if the id is still absent.
            requestGiftList(new PendingGiftCallback(this, goodsId, liveChatBean, isEnter));
        }
    }

    public void showGiftOrDownload(LiveChatBean liveChatBean) {
        // When the cached folder exists, the local path is set and the gift plays at once;
        // otherwise the zip is downloaded first.
        if (isGiftCached(liveChatBean.giftInfo)) {
            liveChatBean.giftInfo.setLocalPath(getGiftPath(liveChatBean.giftInfo));
            showGift(liveChatBean);
        } else {
            downloadGift(liveChatBean);
        }
    }

    private boolean isGiftCached(GiftInfo giftInfo) {
        // A gift counts as cached when its id_version folder exists and contains at least one
        // entry.
        File pmtLocalPathFile = new File(getGiftPath(giftInfo));
        if (pmtLocalPathFile.exists()) {
            int fileCount = pmtLocalPathFile.listFiles().length;
            return fileCount > 0;
        }
        return false;
    }

    private String getGiftPath(GiftInfo info) {
        return StorageManager.getInstance().getGiftPath() + File.separator + getGiftFolderName(info);
    }

    /**
     * Example: gift 123 at version 4 lives in 123_4, so a new version misses the cache and is
     * downloaded again.
     */
    private String getGiftFolderName(GiftInfo info) {
        return info.getGood_id() + "_" + info.getVersion();
    }

    /**
     * Bare-id folder that renameGiftFolder looks for after unzipping.
     */
    private String getGiftFolderPath(GiftInfo info) {
        return StorageManager.getInstance().getGiftPath() + File.separator + info.getGood_id();
    }

    private String getGiftZipPath(GiftInfo info) {
        return StorageManager.getInstance().getGiftPath() + File.separator + info.getGood_id() + ".zip";
    }

    public File getGiftZipFile(GiftInfo giftInfo) {
        // Creates an empty id.zip as the download target if none exists; a creation failure is
        // only logged, and the File is returned anyway.
        File file = new File(getGiftZipPath(giftInfo));
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    private boolean unzipGift(GiftInfo giftInfo) {
        boolean result;
        try {
            String giftDir = StorageManager.getInstance().getGiftPath();
            // Extraction happens only if every entry resolves inside the gift directory; an
            // escaping entry or any exception returns false, which stops downloadGift before
            // renaming.
            if (entriesInsideFolder(getGiftZipPath(giftInfo), giftDir)) {
                ZipUtils.unzip(getGiftZipPath(giftInfo), giftDir);
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Each entry name is resolved against baseDir as a canonical path, which collapses .. segments
     * before the prefix test. Example: base /g with entry ../x gives /x and fails, while 12/a.png
     * gives /g/12/a.png and passes. The separator-ended prefix keeps a sibling such as /gifts2
     * from passing for base /gifts.
     */
    private boolean entriesInsideFolder(String zipPath, String baseDir) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String basePrefix = base.endsWith(File.separator) ? base : base + File.separator;
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String path = new File(baseDir, entries.nextElement().getName()).getCanonicalPath();
                if (!path.equals(base) && !path.startsWith(basePrefix)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Moves the bare-id folder to its id_version name. The result reflects only that the bare
     * folder existed before the move.
     */
    final boolean renameGiftFolder(GiftInfo giftInfo) {
        boolean result = false;
        File giftFolder = new File(getGiftFolderPath(giftInfo));
        if (giftFolder.exists()) {
            giftFolder.renameTo(new File(getGiftPath(giftInfo)));
            result = true;
        }
        return result;
    }

    /**
     * Deletes every entry in the gift directory that belongs to this id except the current
     * id_version folder. Example: for id 12 at version 3 it removes 12, 12_2 and 12.zip and keeps
     * 12_3; 123_1 stays, since it neither equals 12 nor starts with 12_ or 12.
     */
    final void deleteOldGiftVersions(GiftInfo giftInfo) {
        File storagePath = new File(StorageManager.getInstance().getGiftPath());
        File[] files = storagePath.listFiles();
        String id = String.valueOf(giftInfo.getGood_id());
        for (File file : files) {
            String name = file.getName();
            if (name.equals(id) || name.startsWith(id + "_") || name.startsWith(id + ".")) {
                if (!TextUtils.equals(name, getGiftFolderName(giftInfo))) {
                    deleteRecursively(file);
                }
            }
        }
    }

    /**
     * Children are deleted first because File.delete removes a directory only when it is empty.
     */
    private void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File item : files) {
                    deleteRecursively(item);
                }
            }
            file.delete();
        }
    }

    /**
     * Downloads into id.zip, then unzips, renames to the versioned folder, prunes older versions
     * and plays; a failure at any step leaves the message unplayed. showGift's released check
     * covers downloads that finish after release.
     */
    public void downloadGift(LiveChatBean liveChatBean) {
        if (liveChatBean.giftInfo != null && !TextUtils.isEmpty(liveChatBean.giftInfo.getM_zip_url())) {
            File zipFile = getGiftZipFile(liveChatBean.giftInfo);
            FileRequest request = new FileRequest(liveChatBean.giftInfo.getM_zip_url(), response -> {
                if (response != null && unzipGift(liveChatBean.giftInfo)) {
                    if (renameGiftFolder(liveChatBean.giftInfo)) {
                        deleteOldGiftVersions(liveChatBean.giftInfo);
                        liveChatBean.giftInfo.setLocalPath(getGiftPath(liveChatBean.giftInfo));
                        showGift(liveChatBean);
                    }
                }
            }, zipFile);
            HttpClient.addRequest(request);
        } else {
            // Without a zip URL the message is shown with whatever local path it already has.
            showGift(liveChatBean);
        }
    }

    public void setListener(GiftListener listener) {
        this.listener = listener;
    }
}
