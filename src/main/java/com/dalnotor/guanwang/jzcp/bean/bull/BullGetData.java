/*
 * Wraps the expert list; getRows returns null when rows was never filled.
 */
package com.dalnotor.guanwang.jzcp.bean.bull;

import java.util.List;

/**
 * The experts feed (niurenList.json).
 */
public class BullGetData {

    private List<Bull> rows;

    public List<Bull> getRows() {
        return rows;
    }
}
