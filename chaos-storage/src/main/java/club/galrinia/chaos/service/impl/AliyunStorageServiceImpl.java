/*
 * Implements AliyunStorageService by forwarding each call to a single CloudStorageClient. It
 * builds that client on first use from the injected CloudStorageConfig and closes it when Spring
 * destroys the bean. getClient and shutdown both lock on the service, so concurrent first calls
 * build only one client and shutdown cannot overlap its creation.
 */
package club.galrinia.chaos.service.impl;

import club.galrinia.chaos.client.CloudStorageClient;
import club.galrinia.chaos.client.CloudStorageFactory;
import club.galrinia.chaos.client.config.CloudStorageConfig;
import club.galrinia.chaos.service.AliyunStorageService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import jakarta.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class AliyunStorageServiceImpl implements AliyunStorageService {

    @Autowired
    private CloudStorageConfig storageConfig;

    /**
     * Stays null until the first getClient call, and is read and written only inside synchronized
     * methods.
     */
    private CloudStorageClient client;

    @Override
    public void delete(List<String> keys) {
        this.getClient().delete(keys);
    }

    @Override
    public void delete(String key) {
        this.getClient().delete(key);
    }

    @Override
    public String upload(File file) throws FileNotFoundException {
        return this.getClient().upload(file);
    }

    @Override
    public String upload(MultipartFile multipartFile) throws IOException {
        return this.getClient().upload(multipartFile);
    }

    @Override
    public String upload(InputStream inputStream, String key) {
        return this.getClient().upload(inputStream, key);
    }

    @Override
    public String upload(byte[] data, String key) {
        return this.getClient().upload(data, key);
    }

    /**
     * The first call builds the client through the factory, and later calls share it until the
     * service is destroyed. A type the factory does not match gives a null client, and every
     * method here then throws NullPointerException.
     */
    public synchronized CloudStorageClient getClient() {
        if (client == null)
            client = CloudStorageFactory.build(storageConfig);
        return client;
    }

    @PreDestroy
    public synchronized void shutdown() {
        // If no call ever built a client, there is nothing to close. The field stays set after
        // closing, so a later call would reach the closed client, which by its contract can no
        // longer upload or delete.
        if (client != null)
            client.shutdown();
    }
}
