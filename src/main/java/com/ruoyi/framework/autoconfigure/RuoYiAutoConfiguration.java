/*
 * Registers the whole com.ruoyi package for component scanning as a Spring configuration, applied
 * before Spring Boot's web MVC auto-configuration.
 */
package com.ruoyi.framework.autoconfigure;

import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.web.servlet.WebMvcAutoConfiguration;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@AutoConfigureBefore({ WebMvcAutoConfiguration.class })
@ComponentScan("com.ruoyi")
public class RuoYiAutoConfiguration {}
