/*
 * Picks a scheme value from a province name by matching its prefix against each constant's
 * province list, and falls back to old.
 */
package com.ruoyi.common.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * 高考模式：各省所行的方案，value 存于用户 newgaokaoType
 */
public enum NewgaokaoType {
    /** 文理分科 */
    old(0),
    /** 3+3 */
    threePlusThree(1, "北京", "天津", "上海", "浙江", "山东", "海南"),
    /** 3+1+2 */
    threePlusOnePlusTwo(2, "河北", "辽宁", "江苏", "福建", "湖北", "湖南", "广东", "重庆", "吉林", "黑龙江", "安徽", "江西",
            "广西", "贵州", "甘肃", "山西", "河南", "陕西", "内蒙古", "四川", "云南", "宁夏", "青海");

    private final Integer value;
    private final String[] provinces;

    NewgaokaoType(Integer value, String... provinces) {
        this.value = value;
        this.provinces = provinces;
    }

    public static Integer getNewgaokaoType(String provinceName) {
        // old has an empty province list, so it is reached only through orElse. "浙江省" matches 浙江
        // and gives 1, while null or an unlisted name gives 0.
        return Arrays.stream(values())
                .filter(type -> Arrays.stream(type.provinces).anyMatch(p -> StringUtils.startsWith(provinceName, p)))
                .findFirst().orElse(old).value;
    }
}
