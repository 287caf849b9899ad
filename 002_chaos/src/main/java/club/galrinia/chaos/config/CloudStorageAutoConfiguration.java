package club.galrinia.chaos.config;

import club.galrinia.chaos.client.config.CloudStorageConfig;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 云存储自动配置
 *
 */
@Configuration
@EnableConfigurationProperties(CloudStorageConfig.class)
public class CloudStorageAutoConfiguration {
}
