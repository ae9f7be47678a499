package com.ruoyi.mxjb.domain;

import lombok.Data;

/**
 * 选科组合 mxjb_selected_group：选科模式为 course0，或 course0 + "," + course1
 */
@Data
public class MxjbSelectedGroup {
    private Integer id;
    private String course0;
    /**
     * A blank course1 means the mode is course0 alone.
     */
    private String course1;
}
