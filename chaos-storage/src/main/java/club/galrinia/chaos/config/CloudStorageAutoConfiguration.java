package club.galrinia.chaos.config;

import club.galrinia.chaos.client.config.CloudStorageConfig;
import club.galrinia.chaos.service.impl.AliyunStorageServiceImpl;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * 云存储自动配置：绑定 chaos.storage 配置并扫描 AliyunStorageServiceImpl，依赖本模块的 Spring Boot 应用即可注入 AliyunStorageService
 *
 */
@Configuration
@EnableConfigurationProperties(CloudStorageConfig.class)
@ComponentScan(basePackageClasses = AliyunStorageServiceImpl.class)
public class CloudStorageAutoConfiguration {
}
