package club.galrinia.chaos.config;

import org.springframework.context.annotation.Configuration;

/**
 * Declares no beans; Spring still loads it as a configuration class.
 */
@Configuration
public class QRCodeAutoConfiguration {


}
