/*
 * Helpers over patrol beans: they find the checked tower or part, filter a tower's parts by the
 * side chosen for TTSH towers, page parts into groups of eight, and judge progress from photo
 * counts, file positions and point positions. Several helpers also change the beans they read:
 * they move the checked flag between parts, reorder a part list or set tower status, so callers
 * see those edits through the same objects. updateTowerSlide sends a side change for a tower group
 * to HttpNetUtils and to local storage in DataParamHandlerModel.
 */
package com.lanlera.app.xjbuav.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlera.app.xjbuav.bean.AutoPathBean;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.manager.HttpNetUtils;
import com.lanlera.app.xjbuav.model.DataParamHandlerModel;
import com.peltavel.baselib.connect.MMKvUtils;

import java.util.ArrayList;
import java.util.List;

public class PatrolModelUtils {

    /**
     * 获取打开勾选中的杆塔位置
     *
     * @param patrolTowerList 塔集合
     * @return 塔位置
     */
    public static int getCheckPosition(List<PatrolMsg.TowersBean> patrolTowerList) {
        // Returns the index of the first checked tower; an empty list or no checked tower also
        // gives 0, the same as a check on the first tower.
        for (int i = 0; i < patrolTowerList.size(); i++) {
            PatrolMsg.TowersBean towersBean = patrolTowerList.get(i);
            if (towersBean.isCheck()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取勾选中的杆塔位置
     *
     * @param patrolTowerList 塔集合
     */

    public static int getDialogCheckPosition(List<PatrolMsg.TowersBean> patrolTowerList) {
        // Same search as getCheckPosition, with the same fallback of 0.
        for (int i = 0; i < patrolTowerList.size(); i++) {
            PatrolMsg.TowersBean towersBean = patrolTowerList.get(i);
            if (towersBean.isCheck()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取当前选中部件的位置
     */
    public static int getCurrentPosition(PatrolMsg.TowersBean item) {
        List<PatrolMsg.OpPartsBean> realOpPartsBean = item.getRealOpPartsBean();
        // Works on getRealOpPartsBean; a null list or no checked part yields 0.
        if (realOpPartsBean == null) return 0;
        for (int i = 0; i < realOpPartsBean.size(); i++) {
            PatrolMsg.OpPartsBean opPartsBean = realOpPartsBean.get(i);
            if (opPartsBean.isChecked()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取当前杆部件对象
     */
    public static PatrolMsg.OpPartsBean getCurrentOpPartsBean(PatrolMsg.TowersBean item) {
        List<PatrolMsg.OpPartsBean> realOpPartsBean = item.getRealOpPartsBean();
        // A null or empty list, or no checked part, yields null, so callers must handle null.
        if (isNull(realOpPartsBean)) return null;
        for (int i = 0; i < realOpPartsBean.size(); i++) {
            PatrolMsg.OpPartsBean opPartsBean = realOpPartsBean.get(i);
            if (opPartsBean.isChecked()) {
                return opPartsBean;
            }
        }
        return null;
    }

    /**
     * 根据TTSH或者非TTSH返回不同数据 确保显示数据的原始性
     *
     * @param item 原始杆塔数据
     */
    public static List<PatrolMsg.OpPartsBean> getCurrentShowOpPartsBeanList(PatrolMsg.TowersBean item) {
        List<PatrolMsg.OpPartsBean> totalOpPartsBeanList = item.getOpPartsBeans();
        String ttshSide = item.getTtshSide();//当前是左边还是右边
        String ttshFlag = item.getTtshFlag();
        // Any flag other than "1" returns the whole list from getOpPartsBeans unfiltered.
        if (!"1".equals(ttshFlag)) {//非TTSH
            return totalOpPartsBeanList;
        }
        List<PatrolMsg.OpPartsBean> cacheList = new ArrayList<>();
        List<PatrolMsg.OpPartsBean> opPartsBeans = item.getOpPartsBeans();
        for (int i = 0; i < opPartsBeans.size(); i++) {
            PatrolMsg.OpPartsBean opPartsBean = totalOpPartsBeanList.get(i);
            String types = opPartsBean.getTypes();
            // Parts with empty types belong to both sides and are always kept; the others are kept
            // only when types equals the chosen side. For example, with side "1" and types "", "1"
            // and "2", the first two parts are kept.
            if (TextUtils.isEmpty(types)) {
                cacheList.add(opPartsBean);
            } else {
                if (types.equals(ttshSide)) {
                    cacheList.add(opPartsBean);
                }
            }
        }
        return cacheList;
    }

    /**
     * Scans forward from the checked part, including that part, for the first part with no photos,
     * moves the check onto it and returns its index; for example, with the check at 2 and photo
     * counts 1,1,1,0 the result is 3. If every part from there has photos, the check stays put and
     * the current index is returned.
     */
    public static int getLastOpPartAndMoveNoTakePhonePosition(PatrolMsg.TowersBean item) {
        int currentPosition = PatrolModelUtils.getCurrentPosition(item);
        List<PatrolMsg.OpPartsBean> realOpPartsBean = item.getRealOpPartsBean();
        for (int i = currentPosition; i < realOpPartsBean.size(); i++) {
            PatrolMsg.OpPartsBean opPartsBean = realOpPartsBean.get(i);
            int photoNumber = opPartsBean.getPhotoNumber();
            if (photoNumber == 0) {
                realOpPartsBean.get(currentPosition).setChecked(false);
                opPartsBean.setChecked(true);
                return i;
            }
        }
        return currentPosition;
    }

    public static boolean isEnableTakePhoto() {
        return MMKvUtils.getPhotoEasy();
    }

    /**
     * 更新当前位置到第一条 并调用拍照
     *
     * @param recyclerView recyclerView
     * @param item         杆塔数据
     * @param manager      布局管理器
     */
    public static void isStartTakePhoto(RecyclerView recyclerView, PatrolMsg.TowersBean item, LinearLayoutManager manager) {
        // Does nothing unless the photo-easy setting in MMKvUtils is on.
        if (!isEnableTakePhoto()) return;
        //转换点自动拍照处理  获取最新转换点的底部信息
        int lastOpPartAndMoveNoTakePhonePosition = getLastOpPartAndMoveNoTakePhonePosition(item);
        // The size passed on comes from getOpParts, while the index comes from getRealOpPartsBean.
        int size = item.getOpParts().size();
        notifyPosition(recyclerView, manager, lastOpPartAndMoveNoTakePhonePosition, size);
    }

    public static void notifyPosition(RecyclerView recyclerView, LinearLayoutManager manager, int index, int size) {
        // Scrolls so a neighbour of the target row is also visible. With first visible 0, index 5
        // and size 10, 5 is at most 8, so it scrolls to 6 and the row after the target shows; with
        // index 9 it scrolls to 9. When the target is at or above the first visible row, it
        // scrolls to index - 1, and index 0 causes no scroll.
        int first = manager.findFirstVisibleItemPosition();
        if (first < index) {
            if (index <= size - 2) {//底部显示最后一个的时候
                recyclerView.smoothScrollToPosition(index + 1);
            } else {
                recyclerView.smoothScrollToPosition(index);
            }
        } else {
            if (index >= 1) {
                recyclerView.smoothScrollToPosition(index - 1);
            }
        }
    }

    /**
     * 检测集合是否非空
     *
     * @param mList 判断集合
     * @param <T>   对象
     * @return 是否为空
     */
    public static <T> boolean isNotNull(List<T> mList) {
        return mList != null && mList.size() > 0;
    }


    /**
     * 检测集合是否为空
     *
     * @param mList 判断集合
     * @param <T>   对象
     * @return 是否为空
     */
    public static <T> boolean isNull(List<T> mList) {
        return mList == null || mList.size() == 0;
    }


    /**
     * Despite its name, the first argument is an index into the tower's part list: the checked
     * part is unchecked, the part at that index is checked and returned, and an out-of-range index
     * throws IndexOutOfBoundsException.
     */
    public static PatrolMsg.OpPartsBean exchangeTowerPosition(int currentPatrolTowerListPosition, PatrolMsg.TowersBean item) {
        List<PatrolMsg.OpPartsBean> realOpPartsBean = item.getRealOpPartsBean();
        int currentPosition = PatrolModelUtils.getCurrentPosition(item);
        PatrolMsg.OpPartsBean opPartsBean = realOpPartsBean.get(currentPosition);
        if (opPartsBean != null)
            opPartsBean.setChecked(false);
        opPartsBean = realOpPartsBean.get(currentPatrolTowerListPosition);
        opPartsBean.setChecked(true);
        return opPartsBean;//当前选择 即将检测的部件 对象
    }

    /**
     * 判断是否在巡视
     *
     * @param item 杆塔
     * @return 是否在巡视
     */
    public static boolean adjustIsPatrolling(PatrolMsg.TowersBean item) {
        // Status 2 means the tower is being patrolled.
        return Utils.isNotNull(item) && item.getPatrolStatus() == 2;
    }

    public static boolean adjustPatrolBeanIsError(PatrolMsg patrolMsg) {
        // Reports an error for null data, no towers, or any tower whose latitude or longitude text
        // is empty; it does not check that the text parses as a number.
        if (patrolMsg == null || isNull(patrolMsg.getTowers())) return true;
        List<PatrolMsg.TowersBean> towers = patrolMsg.getTowers();
        for (int i = 0; i < towers.size(); i++) {
            PatrolMsg.TowersBean towersBean = towers.get(i);
            String latitude_gps = towersBean.getLatitude_gps();
            String longitude_gps = towersBean.getLongitude_gps();
            if (TextUtils.isEmpty(latitude_gps) || TextUtils.isEmpty(longitude_gps)) {
                return true;
            }
        }
        return false;
    }

    public static int getPhotoNumber(PatrolMsg.TowersBean olderTowersBean) {
        // Sums photo counts over every part from getOpPartsBeans, not just the side-filtered ones.
        List<PatrolMsg.OpPartsBean> opPartsBeans = olderTowersBean.getOpPartsBeans();
        int number = 0;
        for (int i = 0; i < opPartsBeans.size(); i++) {
            PatrolMsg.OpPartsBean opPartsBean = opPartsBeans.get(i);
            number += opPartsBean.getPhotoNumber();
        }
        return number;
    }

    public static List<List<PatrolMsg.OpPartsBean>> splitPatrolTowerPart(List<PatrolMsg.OpPartsBean> realOpPartsBean) {
        List<List<PatrolMsg.OpPartsBean>> splitList = new ArrayList<>();
        List<PatrolMsg.OpPartsBean> cacheList = new ArrayList<>();
        for (int i = 0; i < realOpPartsBean.size(); i++) {
            PatrolMsg.OpPartsBean opPartsBean = realOpPartsBean.get(i);
            // Pages the parts into lists of at most eight: 19 parts give pages of 8, 8 and 3, and
            // an empty input gives an empty list.
            if (cacheList.size() == 8) {
                splitList.add(cacheList);
                cacheList = new ArrayList<>();
                cacheList.add(opPartsBean);
            } else {
                cacheList.add(opPartsBean);
            }
        }
        if (cacheList.size() > 0) {
            splitList.add(cacheList);
        }
        return splitList;
    }

    /**
     * TTSH塔未选定左右时提示选择
     *
     * @param item 当前塔
     * @return true 未选定左右 false 其他情况
     */
    public static boolean adjustIsShowCheckPosition(PatrolMsg.TowersBean item) {
        String ttshFlag = item.getTtshFlag();
        String ttshSide = item.getTtshSide();
        // Returns true, with a toast, only for a TTSH tower with no side chosen. Otherwise it
        // returns false, and for TTSH towers it also moves the first part with code "21" to index
        // 1 of the tower's part list, changing that list in place.
        if ("1".equals(ttshFlag)) {//TTSH 则需要先判断是否选定了 当前位于左边还是右边
            if (TextUtils.isEmpty(ttshSide)) {
                ToastUtil.setResultToToast("请选择当前塔是选择左边 还是右边");
                return true;
            }
            List<PatrolMsg.OpPartsBean> patrolMsg = item.getOpPartsBeans();
            PatrolMsg.OpPartsBean target = null;
            for (int i = 0; i < patrolMsg.size(); i++) {
                PatrolMsg.OpPartsBean opPartsBean = patrolMsg.get(i);
                if (opPartsBean.getCode().equals("21")) {
                    target = opPartsBean;
                    break;
                }
            }
            if (target != null) {
                patrolMsg.remove(target);
                patrolMsg.add(1, target);
            }
        }
        return false;
    }

    /**
     * 是否包含TTSH
     *
     * @param mTowerList 总杆塔
     * @return true存在 false不存在
     */
    public static boolean adjustIsContainTTSH(List<PatrolMsg.TowersBean> mTowerList) {
        for (int i = 0; i < mTowerList.size(); i++) {
            PatrolMsg.TowersBean towersBean = mTowerList.get(i);
            // A flag of "1" marks a TTSH tower; any other value, including null, does not.
            if ("1".equals(towersBean.getTtshFlag())) {//1是  0否
                return true;
            }
        }
        return false;
    }

    /**
     * 是否包含必拍部件
     *
     * @param realOpPartsBean 部件集合
     * @return true存在 false不存在
     */
    public static boolean adjustIsMustPhoto(List<PatrolMsg.OpPartsBean> realOpPartsBean) {
        if (isNotNull(realOpPartsBean)) {
            for (int i = 0; i < realOpPartsBean.size(); i++) {
                PatrolMsg.OpPartsBean opPartsBean = realOpPartsBean.get(i);
                // Require "1" marks a must-photo part.
                if (opPartsBean.getRequire().equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 本基塔 部件是否巡视完成
     *
     * @param item 基塔
     * @return true巡视完毕 false未巡视完毕
     */
    public static boolean isPatrolCompleted(PatrolMsg.TowersBean item) {
        // True when every part with require "1" has at least one photo; parts not required are
        // ignored, and an empty list counts as completed.
        List<PatrolMsg.OpPartsBean> opPartsBeans = item.getRealOpPartsBean();
        for (PatrolMsg.OpPartsBean opPartsBean : opPartsBeans) {
            if (opPartsBean.getRequire().equals("1")) {//必拍打卡
                int photoNumber = opPartsBean.getPhotoNumber();
                if (photoNumber <= 0) {//打卡次数
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 飞行打卡进度
     */
    public static String getPhotoProgress(AutoPathBean autoPathBean) {
        // A part counts as done when its filePosition is not -1; for example, 3 such parts out of
        // 5 gives "3/5".
        List<PatrolMsg.OpPartsBean> opPartsBeanList = autoPathBean.getTotalOpPartsBeanList();
        int done = 0;
        for (int i = 0; i < opPartsBeanList.size(); i++) {
            PatrolMsg.OpPartsBean opPartsBean = opPartsBeanList.get(i);
            if (opPartsBean.getFilePosition() != -1) {
                done++;
            }
        }
        return done + "/" + opPartsBeanList.size();
    }

    public static String getLinePointProgress(AutoPathBean autoPathBean) {
        List<AutoPathBean.TowersBean.PointListBean> pointListBeans = autoPathBean.getTotalPointListBean();
        int done = 0;
        for (int i = 0; i < pointListBeans.size(); i++) {
            AutoPathBean.TowersBean.PointListBean pointListBean = pointListBeans.get(i);
            Log.d("pointListBean===", pointListBean.getPartName() + "  total==" + pointListBeans.size() + "  index==" + i);
            // A point counts as done when its position is not 0.
            if (pointListBean.getPosition() != 0) {
                done++;
            }
        }
        return done + "/" + pointListBeans.size();
    }

    /**
     * 该塔部件是否全部打卡
     *
     * @param item 杆塔数据
     * @return true全部打卡 false未全部打卡
     */
    public static boolean isPatrolOver(PatrolMsg.TowersBean item) {
        // Unlike isPatrolCompleted, this checks every part from getOpPartsBeans for a file
        // (filePosition not -1); null or empty data gives false.
        if (item == null) return false;
        List<PatrolMsg.OpPartsBean> opPartsBeans = item.getOpPartsBeans();
        if (!PatrolModelUtils.isNotNull(opPartsBeans)) return false;
        for (int i = 0; i < opPartsBeans.size(); i++) {
            PatrolMsg.OpPartsBean opPartsBean = opPartsBeans.get(i);
            if (opPartsBean.getFilePosition() == -1) return false;
        }
        return true;
    }

    /**
     * 获取未离塔数据
     *
     * @param patrolTowerList 总得数据集合
     */
    public static List<PatrolMsg.TowersBean> getListTowerNoSignOut(List<PatrolMsg.TowersBean> patrolTowerList) {
        // Returns null for null or empty input. As a side effect it sets status 1 on finished
        // towers not yet at 1 and returns just those, so a second call on the same list returns an
        // empty list.
        if (!isNotNull(patrolTowerList)) return null;
        List<PatrolMsg.TowersBean> list = new ArrayList<>();
        for (int i = 0; i < patrolTowerList.size(); i++) {
            PatrolMsg.TowersBean towersBean = patrolTowerList.get(i);
            if (isPatrolOver(towersBean)) {
                if (towersBean.getPatrolStatus() != 1) {//存在未设置状态的
                    towersBean.setPatrolStatus(1);
                    list.add(towersBean);
                }
            }
        }
        return list;
    }

    /**
     * 检测拍照 是否执行
     *
     * @param mAutoPathBean 正在执行杆塔
     */
    public static PatrolMsg.OpPartsBean checkIsError(AutoPathBean mAutoPathBean) {
        // Chooses the comeOn list at a conversion point, otherwise the full part list. It returns
        // the last part only when at least one part already has a file and the last has none; for
        // example, file positions 0,1,-1 return the third part, while -1,-1 or 0,1,2 return null.
        if (mAutoPathBean.isComeOn()) {//转换点
            List<PatrolMsg.OpPartsBean> opPartsBeans = mAutoPathBean.getComeOnPartsBeanList();
            if (isError(opPartsBeans)) {
                return null;
            }
            int lastPosition = opPartsBeans.size() - 1;
            PatrolMsg.OpPartsBean opPartsBean = opPartsBeans.get(lastPosition);
            int filePosition = opPartsBean.getFilePosition();
            if (filePosition == -1) {
                return opPartsBean;
            }
        } else {
            List<PatrolMsg.OpPartsBean> opPartsBeans = mAutoPathBean.getTotalOpPartsBeanList();
            if (isError(opPartsBeans)) {
                return null;
            }
            int lastPosition = opPartsBeans.size() - 1;
            PatrolMsg.OpPartsBean opPartsBean = opPartsBeans.get(lastPosition);
            int filePosition = opPartsBean.getFilePosition();
            if (filePosition == -1) {
                return opPartsBean;
            }
        }
        return null;
    }

    public static boolean isError(List<PatrolMsg.OpPartsBean> opPartsBeans) {
        // True for null or empty lists and for lists where no part has a file.
        if (!isNotNull(opPartsBeans)) return true;
        for (int i = 0; i < opPartsBeans.size(); i++) {
            PatrolMsg.OpPartsBean opPartsBean = opPartsBeans.get(i);
            if (opPartsBean.getFilePosition() != -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * 更新杆塔位置
     *
     * @param patrolTowersBean 当前塔
     */
    public static void updateTowerSlide(PatrolMsg.TowersBean patrolTowersBean) {
        String ttshSide = patrolTowersBean.getTtshSide();
        List<PatrolMsg.TowersBean> mtTowerList = patrolTowersBean.getMtTowerList();
        // Towers outside a group (no mtTowerList) are left untouched, with nothing sent or stored.
        if (isNotNull(mtTowerList)) {
            for (int i = 0; i < mtTowerList.size(); i++) {
                PatrolMsg.TowersBean towersBean = mtTowerList.get(i);
                if (!towersBean.getTowerid().equals(patrolTowersBean.getTowerid())) {
                    // Every other tower in the group gets the opposite side: "1" becomes "2", and
                    // any other value becomes "1".
                    towersBean.setTtshSide(ttshSide.equals("1") ? "2" : "1");
                }
            }
            // A second pass sends every tower in the group, including the given one, to the server
            // and to local storage with its final side.
            for (int i = 0; i < mtTowerList.size(); i++) {
                PatrolMsg.TowersBean towersBean = mtTowerList.get(i);
                HttpNetUtils.updateTowerPosition(towersBean);//通知后台
                DataParamHandlerModel.putTowerLeftAndRight(towersBean.getTowerid(), towersBean.getTtshSide());//更改本地左右数据
            }
        }
    }
}
