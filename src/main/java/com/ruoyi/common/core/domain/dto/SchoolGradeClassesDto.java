/*
 * Holds id and name pairs for a user's school, grade and class, and is carried in SysUser.school.
 */
package com.ruoyi.common.core.domain.dto;

import lombok.Data;

/**
 * 用户的学校、年级、班级
 */
@Data
public class SchoolGradeClassesDto {
    private Long schoolId;
    private String schoolName;
    private Long gradeId;
    private String gradeName;
    private Long classId;
    private String className;
}
