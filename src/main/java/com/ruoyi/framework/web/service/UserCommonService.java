/*
 * Shared user-profile helpers: the selectable gaokao years, a grade lookup by exam year, the
 * assembly of a user's school, grade, class, card, region and subject-mode details, and the
 * province-based score-lock check. getUserBasicInfo fills the given SysUser in place from several
 * lookup services and returns the same object. It uses getGradeByYear when a user has only a
 * custom school name. isInIntervalDate is also called during registration to set the initial score
 * lock.
 */
package com.ruoyi.framework.web.service;

import com.google.common.collect.Lists;
import com.ruoyi.common.core.domain.dto.SchoolGradeClassesDto;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.enums.BoolValues;
import com.ruoyi.common.enums.NewgaokaoType;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.mxjb.domain.MxjbSelectedGroup;
import com.ruoyi.mxjb.service.IMxjbSelectedGroupService;
import com.ruoyi.system.service.ISysConfigService;
import com.ruoyi.voluntary.domain.BusiCards;
import com.ruoyi.voluntary.domain.BusiClasses;
import com.ruoyi.voluntary.domain.BusiGrade;
import com.ruoyi.voluntary.domain.BusiSchools;
import com.ruoyi.voluntary.domain.BusiScoreLock;
import com.ruoyi.voluntary.service.IBusiCardsService;
import com.ruoyi.voluntary.service.IBusiClassesService;
import com.ruoyi.voluntary.service.IBusiGradeService;
import com.ruoyi.voluntary.service.IBusiSchoolsService;
import com.ruoyi.voluntary.service.IBusiScoreLockService;
import com.ruoyi.voluntary.service.ISysLocationsService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserCommonService {
    private static final Logger log = LoggerFactory.getLogger(UserCommonService.class);

    @Autowired
    private IBusiScoreLockService scoreLockService;
    @Autowired
    private IBusiCardsService cardsService;
    @Autowired
    private IBusiSchoolsService schoolsService;
    @Autowired
    private IBusiGradeService gradeService;
    @Autowired
    private IBusiClassesService classesService;
    @Autowired
    private ISysLocationsService locationsService;
    @Autowired
    private IMxjbSelectedGroupService groupService;
    @Autowired
    private ISysConfigService configService;

    /**
     * @return java.util.List<java.lang.Integer>
     * @description 列示最近三届高考年份
     */
    public List<Integer> listGaokaoYears() {
        // Returns three consecutive exam years. The base year is the calendar year, minus one
        // while today is before the month-day cut-off from config year.judgement (08-01 when
        // blank). For calendar year Y, the list is Y, Y+1, Y+2 before the cut-off and Y+1, Y+2,
        // Y+3 on or after it.
        List<Integer> yearList = Lists.newArrayList();
        Integer curYear = Calendar.getInstance().get(Calendar.YEAR);
        String yearJudgement = configService.selectConfigByKey("year.judgement");
        try {
            if (Calendar.getInstance().getTime().before(new SimpleDateFormat("yyyy-MM-dd").parse(curYear +
                    "-" + (StringUtils.isNotBlank(yearJudgement) ? yearJudgement : "08-01")))) {
                curYear -= 1;
            }
        } catch (Exception e) {
            // If the configured value fails to parse, September becomes the cut-off;
            // Calendar.MONTH is zero-based, so January through August count as before it.
            if (Calendar.getInstance().get(Calendar.MONTH) < Calendar.SEPTEMBER) { // 九月份前
                curYear -= 1;
            }
        }
        for (int i = curYear + 1; i < (curYear + 4); i++) {
            yearList.add(i);
        }
        return yearList;
    }

    /**
     * @param gaoKaoYear 年份
     * @return 年级对象
     * @description 通过年份获取年级
     */
    public BusiGrade getGradeByYear(Integer gaoKaoYear) {
        // The grade is searched by year gaoKaoYear minus 3, so exam year Y looks up grade year
        // Y-3. A null year or no match gives null, and when several grades match the first is
        // used.
        if (null == gaoKaoYear) {
            return null;
        }
        BusiGrade grade = new BusiGrade();
        grade.setYear(gaoKaoYear - 3L);
        List<BusiGrade> busiGradeList = gradeService.selectBusiGradeList(grade);
        return CollectionUtils.isNotEmpty(busiGradeList) ? busiGradeList.get(0) : null;
    }

    /**
     * Fills in the given user in place and returns it. A positive schoolId loads the real school,
     * grade and class; otherwise a non-blank custom school name builds placeholder school and
     * class objects, with school ID -1. Card data, the new-gaokao type, the combined
     * school/grade/class object and the subject mode are then filled whichever branch ran.
     */
    public SysUser getUserBasicInfo(SysUser user) {
        BusiSchools userSchool = null;
        BusiGrade userGrade = null;
        BusiClasses userClass = null;
        String provinceName = user.getProvinceName();
        if (null != user.getSchoolId() && user.getSchoolId() > 0) {
            userSchool = schoolsService.selectBusiSchoolsById(user.getSchoolId());
            // Grade and class are loaded by their own IDs even when the school lookup returns
            // nothing.
            userGrade = gradeService.selectBusiGradeById(user.getGradeId());
            userClass = classesService.selectBusiClassesByClassId(user.getClassId());

            if (StringUtils.isNotNull(userSchool)) {
                // A province name the user already has is kept; only a blank one is filled from
                // the school's province.
                if (StringUtils.isBlank(provinceName)) {
                    provinceName = locationsService.getNameByLocationId(userSchool.getPro());
                }
                user.setProvinceName(provinceName);
                user.setAreaName(locationsService.getNameByLocationId(userSchool.getArea()));
                user.setCityName(locationsService.getNameByLocationId(userSchool.getCity()));
                user.setSchoolName(userSchool.getName());
            }
        } else if (StringUtils.isNotBlank(user.getCustomSchoolName())) {
            // -1 marks a school known only by its typed-in name; the grade comes from gradeId when
            // present, otherwise from the gaokao year through getGradeByYear.
            user.setSchoolId(-1L);
            userSchool = new BusiSchools();
            userSchool.setId(-1L);
            userSchool.setName(user.getCustomSchoolName());
            userGrade = null != user.getGradeId() ? gradeService.selectBusiGradeById(user.getGradeId()) : getGradeByYear(user.getGaokaoYear());
            userClass = new BusiClasses();
            userClass.setName(user.getCustomClassName());
            user.setSchoolId(userSchool.getId());
            user.setSchoolName(userSchool.getName());
        }
        if (StringUtils.isNotNull(user.getCardId())) {
            BusiCards card = cardsService.selectBusiCardsByCardId(user.getCardId());
            // The card's end year fills gaokaoYear only when the user has none, while its out date
            // is copied whenever the card exists.
            if (null == user.getGaokaoYear() && StringUtils.isNotNull(card)) {
                user.setGaokaoYear(card.getEndYear());
            }
            if (StringUtils.isNotNull(card)) {
                user.setOutDate(card.getOutDate());
            }
        }
        // The user's own province comes first; the local provinceName is used only when the user's
        // province is still blank.
        user.setNewgaokaoType(NewgaokaoType.getNewgaokaoType(StringUtils.isBlank(user.getProvinceName()) ? provinceName : user.getProvinceName()));
        // 学校班级年级归类
        SchoolGradeClassesDto busiSchool = new SchoolGradeClassesDto();
        // Each part of the combined object is set only when the matching school, grade or class
        // was found or built, so parts can stay empty; the class name also overwrites
        // customClassName.
        if (StringUtils.isNotNull(userSchool)) {
            busiSchool.setSchoolId(userSchool.getId());
            busiSchool.setSchoolName(userSchool.getName());
        }
        if (StringUtils.isNotNull(userGrade)) {
            busiSchool.setGradeId(userGrade.getId());
            busiSchool.setGradeName(userGrade.getName());
        }
        if (StringUtils.isNotNull(userClass)) {
            busiSchool.setClassId(userClass.getClassId());
            busiSchool.setClassName(userClass.getName());
            user.setCustomClassName(userClass.getName());
        }
        user.setSchool(busiSchool);

        if (StringUtils.isNotNull(user.getGroupId())) {
            MxjbSelectedGroup group = groupService.selectMxjbSelectedGroupById(user.getGroupId());
            // The mode is rebuilt from the group's courses: course0 alone when course1 is blank,
            // otherwise both joined by a comma, so courses "A" and "B" give "A,B".
            user.setMode(StringUtils.isBlank(group.getCourse1()) ? group.getCourse0() : group.getCourse0() + "," + group.getCourse1());
        }

        return user;
    }

    /**
     * @description 是否处于限制区间成绩锁定
     * @param user 用户对象
     * @return 成绩锁定标识
     */
    public Boolean isInIntervalDate(SysUser user) {
        // Gives true only when a score-lock record exists for the user's province, it is marked
        // valid, and DateUtils.inIntervalDate accepts its start and end dates. Every other case,
        // including no record, gives false, so the result is never null.
        BusiScoreLock scoreLock = scoreLockService.selectBusiScoreLockByProvinceName(user.getProvinceName());
        Boolean scoreLockVal = false;
        if (StringUtils.isNotNull(scoreLock)) {
            if (BoolValues.isTrue(scoreLock.getIsValid())) {
                if (DateUtils.inIntervalDate(scoreLock.getStartDate(), scoreLock.getEndDate())) {
                    scoreLockVal = true;
                } else {
                    scoreLockVal = false;
                }
            } else {
                scoreLockVal = false;
            }
        }
        return scoreLockVal;
    }
}
