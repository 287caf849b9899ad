package club.galrinia.chaos.config;

import club.galrinia.chaos.executor.QRCodeGenerateExecutor;
import club.galrinia.chaos.service.impl.QRCodeServiceImpl;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * 二维码自动配置：扫描二维码服务及其执行器，依赖本模块的 Spring Boot 应用即可注入 QRCodeService
 */
@Configuration
@ComponentScan(basePackageClasses = {QRCodeServiceImpl.class, QRCodeGenerateExecutor.class})
public class QRCodeAutoConfiguration {


}
