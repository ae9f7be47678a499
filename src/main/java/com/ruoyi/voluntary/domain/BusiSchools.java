package com.ruoyi.voluntary.domain;

import lombok.Data;

/**
 * 学校 busi_schools：pro、city、area 为省、市、区的 sys_locations ID
 */
@Data
public class BusiSchools {
    private Long id;
    private String name;
    /**
     * pro, city and area are turned into names through ISysLocationsService.
     */
    private Long pro;
    private Long city;
    private Long area;
}
