/*
 * LitePal row for one memo; id has no getter here.
 */
package com.selrenia.yourdiary.memo.bean;

import org.litepal.crud.DataSupport;

/**
 * One memo: its text and whether it is done.
 */
public class MemoEntity extends DataSupport {
    private long id;
    private String content;
    /**
     * False for a new memo, as Java defaults booleans.
     */
    private boolean checked;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
