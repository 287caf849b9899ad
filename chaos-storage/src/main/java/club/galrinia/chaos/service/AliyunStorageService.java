package club.galrinia.chaos.service;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 阿里云存储服务
 * </p>
 *
 */
public interface AliyunStorageService {

    /**
     * 删除指定文件列表文件
     *
     * @param keys 删除文件列表的key数组列表
     */
    void delete(List<String> keys);

    /**
     * 删除文件
     *
     * @param key 删除文件的key
     */
    void delete(String key);

    /**
     * 文件上传
     * <p>
     * 注：使用 File 上传的方式，上传完后，请手动删除文件
     *
     * @return String 返回文件路径
     * @throws FileNotFoundException 找不到文件异常
     */
    String upload(File file) throws FileNotFoundException;

    /**
     * 文件上传
     *
     * @return String 返回文件路径
     * @throws IOException IO异常
     */
    String upload(MultipartFile multipartFile) throws IOException;

    /**
     * 文件上传
     *
     * @param inputStream 字节流，适用于任何可以上传的文件
     * @param key         上传后保存的文件名
     * @return String 返回文件路径
     */
    String upload(InputStream inputStream, String key);

    /**
     * 文件上传
     *
     * @param data 文件字节数组
     * @param key  上传后保存的文件名
     * @return String 返回文件路径
     */
    String upload(byte[] data, String key);
}
