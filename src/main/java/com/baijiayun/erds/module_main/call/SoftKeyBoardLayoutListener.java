/*
 * Detects the soft keyboard opening or closing by comparing the window's visible height on each
 * global layout pass. The last seen height is stored on the SoftKeyBoard object, so this listener
 * and the board share that state. The first pass only records a baseline, and later passes report
 * a show or hide when the height moves by more than 200.
 */
package com.baijiayun.erds.module_main.call;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * 键盘显示隐藏监听器
 */
class SoftKeyBoardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SoftKeyBoard board;

    SoftKeyBoardLayoutListener(SoftKeyBoard board) {
        this.board = board;
    }

//    监听rootView可视高度的变化，变化超过200时判断为键盘弹出或收起
    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        board.rootView.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.height();
        System.out.println("" + visibleHeight);
        //初始化可视高度
        if (board.rootViewVisibleHeight == 0) {
            board.rootViewVisibleHeight = visibleHeight;
        } else {
            //可视区域高度没有改变表示不是键盘冒出来的事件
            if (board.rootViewVisibleHeight == visibleHeight) {
                return;
            }
            //根视图显示高度变小超过200，可以看作软键盘显示了
            if (board.rootViewVisibleHeight - visibleHeight > 200) {
                if (board.onSoftKeyBoardChangeListener != null) {
                    // Reports the shrink as the keyboard height: a drop from 1800 to 1100 reports
                    // 700.
                    board.onSoftKeyBoardChangeListener.keyBoardShow((board.rootViewVisibleHeight - visibleHeight));
                }
                // Stores the new height so the next pass compares against the keyboard-shown
                // state.
                board.rootViewVisibleHeight = visibleHeight;
                return;
            }
            //根视图显示高度变大超过200，可以看作软键盘隐藏了
            if (visibleHeight - board.rootViewVisibleHeight > 200) {
                if (board.onSoftKeyBoardChangeListener != null) {
                    board.onSoftKeyBoardChangeListener.keyBoardHide((visibleHeight - board.rootViewVisibleHeight));
                }
                // Same bookkeeping as the show branch. A change of 200 or less matches neither
                // branch and keeps the old baseline.
                board.rootViewVisibleHeight = visibleHeight;
                return;
            }
        }

    }

}
