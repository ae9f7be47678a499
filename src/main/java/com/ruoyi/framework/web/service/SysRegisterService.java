/*
 * Registers front-end candidate accounts, using the phone number as the username, and validates
 * one-time image captchas. register runs a chain of checks that stops at the first failure and
 * returns its message, or returns an empty string once the user is inserted. On success it fills
 * in profile fields, a score-lock flag from UserCommonService and a subject-group ID derived from
 * the chosen mode. validateCaptcha stands apart and throws exceptions instead of returning a
 * message.
 */
package com.ruoyi.framework.web.service;

import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.core.domain.model.RegisterBody;
import com.ruoyi.common.core.redis.RedisCache;
import com.ruoyi.common.enums.AccessFromType;
import com.ruoyi.common.enums.BoolValues;
import com.ruoyi.common.enums.RoleType;
import com.ruoyi.common.enums.UserStatus;
import com.ruoyi.common.exception.user.CaptchaException;
import com.ruoyi.common.exception.user.CaptchaExpireException;
import com.ruoyi.common.utils.MessageUtils;
import com.ruoyi.common.utils.PhoneUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.framework.manager.AsyncManager;
import com.ruoyi.framework.manager.factory.AsyncFactory;
import com.ruoyi.mxjb.service.IMxjbSelectedGroupService;
import com.ruoyi.system.service.ISysUserService;
import com.ruoyi.system.service.ShortMessageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 注册校验方法
 *
 */
@Component
public class SysRegisterService {
    @Autowired
    private ISysUserService userService;
    @Autowired
    private ShortMessageService shortMessageService;
    @Autowired
    private RedisCache redisCache;
    @Autowired
    private UserCommonService userCommonService;
    @Autowired
    private IMxjbSelectedGroupService selectedGroupService;

    /**
     * 注册
     */
    public String register(RegisterBody registerBody) {
        // msg stays empty only when every check passes and the insert succeeds, so callers read an
        // empty string as success.
        String msg = "", code = registerBody.getCode(), username = registerBody.getUsername(),
                password = registerBody.getPassword(), provinceName = registerBody.getProvinceName();
        // The lookup runs before validation so that, once all checks pass, a disabled account with
        // the same name or phone can be deleted before the new one is inserted.
        SysUser existUser = userService.selectUserByUserNameOrPhone(username);
        SysUser user = new SysUser();
        user.setUserName(username);
        user.setPhonenumber(username);
        // Only the first failing check sets msg; the SMS code is verified last, after format,
        // required fields, length and uniqueness.
        if(StringUtils.isEmpty(username)) {
            msg = "手机号不能为空";
        } else if(!PhoneUtils.isPhoneNumber(username)) {
            msg = "手机号不正确";
        } else if (StringUtils.isEmpty(password)) {
            msg = "用户密码不能为空";
        } else if (StringUtils.isEmpty(provinceName)) {
            msg = "省份不能为空";
        } else if (password.length() < 5
                || password.length() > 20) {
            // Length bounds are inclusive: 5 and 20 characters pass, 4 and 21 fail.
            msg = "密码长度必须在5到20个字符之间";
        } else if ("1".equals(userService.checkPhoneUnique(user))) {
            msg = "手机号'" + username + "'已存在，注册失败";
        } else if(!shortMessageService.checkCode(username, code)) {
            msg = "手机验证码错误";
        } else {
            // 删除重新注册
            if(null != existUser && UserStatus.DISABLE.getCode().equals(existUser.getStatus())) {
                userService.deleteUserPhysicalById(existUser.getUserId());
            }
            // Every new account gets the front user type, a single front-candidate role and an
            // unbound flag.
            user.setUserType(String.valueOf(AccessFromType.front.getValue()));
            user.setPhonenumber(username);
            // Only the encrypted form of the password is stored on the user.
            user.setPassword(SecurityUtils.encryptPassword(password));
            user.setIsBind(BoolValues.no.getValue());
            user.setProvinceName(registerBody.getProvinceName());
            Long[] roleIds = new Long[1];
            roleIds[0] = RoleType.frontCommon.getValue(); // 前台考生
            user.setRoleIds(roleIds);

            user.setCustomSchoolName(registerBody.getCustomSchoolName());
            user.setCustomClassName(registerBody.getCustomClassName());
            user.setExamType(registerBody.getExamType());
            user.setGaokaoYear(registerBody.getGaokaoYear());

            // The score lock is looked up by province, so the province name must be set before
            // this call.
            if(userCommonService.isInIntervalDate(user)) {
                user.setScoreLock(BoolValues.yes.getValue());
            }else {
                user.setScoreLock(BoolValues.no.getValue());
            }
            user.setNickName(registerBody.getName());
            // 成绩
            user.setScore(registerBody.getScore());
            // 按选课模式查找选科组合
            Integer groupId = selectedGroupService.selectGroupIdByMode(registerBody.getMode());
            user.setGroupId(groupId);
            user.setSex(registerBody.getSex());
            int row = userService.insertUser(user);
            // An insert that affects no rows becomes a failure message, not an exception; only a
            // successful insert is logged asynchronously as a registration.
            if (row < 1) {
                msg = "注册失败,请联系系统管理人员";
            } else {
                AsyncManager.me().execute(AsyncFactory.recordLogininfor(user, username,
                            "Register", MessageUtils.message("user.register.success")));
            }
        }
        return msg;
    }

    /**
     * @description 校验验证码
     * @param username 用户名
     * @param code 验证码
     * @param uuid 唯一标识
     */
    public void validateCaptcha(String username, String code, String uuid) {
        // A null uuid becomes an empty string when the key is built. The entry is deleted before
        // comparison, which makes each captcha single-use; a missing entry raises
        // CaptchaExpireException and a case-insensitive mismatch raises CaptchaException.
        String verifyKey = "captcha_codes:" + StringUtils.nvl(uuid, "");
        String captcha = redisCache.getCacheObject(verifyKey);
        redisCache.deleteObject(verifyKey);
        if (captcha == null) {
            throw new CaptchaExpireException();
        }
        if (!captcha.equalsIgnoreCase(code)) {
            throw new CaptchaException();
        }
    }
}
