/*
 * Checks the shared user helpers against rows inserted with JdbcTemplate. It covers the gaokao
 * year list chosen by a configured month-day, grade lookup by gaokao year, and filling a SysUser's
 * school, grade, class, card and subject-group fields. It also covers the score lock date check
 * and the operator and time fields a MyBatis-Plus fill handler sets on insert and update.
 */
package com.ruoyi.framework.web.service;

import static org.junit.jupiter.api.Assertions.*;

import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.core.domain.model.LoginUser;
import com.ruoyi.voluntary.domain.BusiGrade;
import com.ruoyi.voluntary.mapper.BusiGradeMapper;

import java.time.LocalDate;
import java.time.Year;
import java.util.List;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

@SpringBootTest
class UserCommonServiceTest {
    @Autowired
    private UserCommonService service;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private BusiGradeMapper gradeMapper;

    @Test
    void listGaokaoYearsStartsNextYearOnceTheJudgementDateHasPassed() {
        int year = Year.now().getValue();
        // Judgement date 01-01 has always been reached, the day itself included, so the three
        // years start next year.
        jdbc.update("insert into sys_config values ('year.judgement', '01-01')");
        assertEquals(List.of(year + 1, year + 2, year + 3), service.listGaokaoYears());
        // Skips the rest on the last day of the year, when 12-31 would already be reached.
        Assumptions.assumeTrue(LocalDate.now().getDayOfYear() < Year.now().length());
        // Before 12-31 the date still lies ahead, so the list starts with this year.
        jdbc.update("update sys_config set config_value = '12-31'");
        assertEquals(List.of(year, year + 1, year + 2), service.listGaokaoYears());
    }

    @Test
    void getGradeByYearFindsTheGradeThreeYearsBefore() {
        // A grade entered in 2023 sits gaokao three years later: 2026 - 3 = 2023 finds id 21, 2025
        // looks for 2022 and finds nothing, and null yields null.
        jdbc.update("insert into busi_grade (id, name, year) values (21, '高二', 2023)");
        assertEquals(21L, service.getGradeByYear(2026).getId());
        assertNull(service.getGradeByYear(2025));
        assertNull(service.getGradeByYear(null));
    }

    @Test
    void getUserBasicInfoFillsAKnownOrACustomSchool() {
        // Locations 1, 2 and 3 are the province, city and area ids of school 10 below.
        jdbc.update("insert into sys_locations values (1, '江苏省'), (2, '南京市'), (3, '鼓楼区')");
        jdbc.update("insert into busi_schools values (10, '一中', 1, 2, 3)");
        jdbc.update("insert into busi_grade (id, name, year) values (20, '高一', 2024)");
        jdbc.update("insert into busi_classes values (30, '一班')");
        // Card 40 carries gaokao year 2027 and the date expected to show up as the out date.
        jdbc.update("insert into busi_cards values (40, 2027, '2027-07-01')");
        // Group 50 joins 物理 with 化学,生物 into 物理,化学,生物; group 51 has empty others and gives just 历史
        // with no trailing comma.
        jdbc.update("insert into mxjb_selected_group values (50, '物理', '化学,生物'), (51, '历史', '')");
        SysUser user = new SysUser();
        user.setSchoolId(10L);
        user.setGradeId(20L);
        user.setClassId(30L);
        user.setCardId(40L);
        user.setGroupId(50);
        // Results are read back from the same user object that was passed in.
        service.getUserBasicInfo(user);
        assertEquals(List.of("江苏省", "南京市", "鼓楼区", "一中", "高一", "一班", "物理,化学,生物"), List.of(user.getProvinceName(),
                user.getCityName(), user.getAreaName(), user.getSchool().getSchoolName(), user.getSchool().getGradeName(),
                user.getSchool().getClassName(), user.getMode()));
        assertEquals(2027, user.getGaokaoYear());
        assertNotNull(user.getOutDate());
        assertEquals(2, user.getNewgaokaoType());

        // This user has only custom names, a gaokao year and a group, with no school, grade or
        // class ids.
        SysUser custom = new SysUser();
        custom.setCustomSchoolName("三中");
        custom.setCustomClassName("二班");
        custom.setGaokaoYear(2027);
        custom.setGroupId(51);
        service.getUserBasicInfo(custom);
        // A custom school is marked with school id -1.
        assertEquals(-1L, custom.getSchoolId());
        // The grade name 高一 comes from gaokao year 2027: 2027 - 3 = 2024, the year of grade 20.
        assertEquals(List.of("三中", "高一", "二班", "历史"), List.of(custom.getSchoolName(), custom.getSchool().getGradeName(),
                custom.getSchool().getClassName(), custom.getMode()));
    }

    @Test
    void isInIntervalDateOnlyForAValidLockCoveringToday() {
        LocalDate today = LocalDate.now();
        // A covers only today, B starts tomorrow, C covers today but has flag 0, and D has no row;
        // only A, valid with today inside its inclusive range, counts.
        jdbc.update("insert into busi_score_lock values ('A', '1', ?, ?), ('B', '1', ?, ?), ('C', '0', ?, ?)",
                today, today, today.plusDays(1), today.plusDays(2), today, today);
        assertEquals(List.of(true, false, false, false), List.of("A", "B", "C", "D").stream().map(province -> {
            SysUser user = new SysUser();
            user.setProvinceName(province);
            return service.isInIntervalDate(user);
        }).toList());
    }

    @Test
    void myMetaHandlerFillsTheOperatorAndTimes() {
        SysUser operator = new SysUser();
        operator.setUserName("admin");
        operator.setNickName("Alice");
        operator.setPassword("x");
        // The test relies on the fill reading the operator's current nick name, so the rename
        // before the update shows up in updateBy.
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(new LoginUser(operator), null));
        BusiGrade grade = new BusiGrade();
        // The insert fills createBy as nickname-username, here Alice-admin, along with createTime.
        gradeMapper.insert(grade);
        operator.setNickName("Bob");
        BusiGrade change = new BusiGrade();
        change.setId(grade.getId());
        // The update fills updateBy and updateTime on the change entity itself and leaves its
        // createBy null.
        gradeMapper.updateById(change);
        BusiGrade saved = gradeMapper.selectById(grade.getId());
        // Cleared before the assertions so a failing check does not leave this login on the
        // thread.
        SecurityContextHolder.clearContext();
        assertEquals(List.of("Alice-admin", "Bob-admin"), List.of(saved.getCreateBy(), saved.getUpdateBy()));
        assertNotNull(saved.getCreateTime());
        assertNotNull(change.getUpdateTime());
        assertNull(change.getCreateBy());
    }
}
