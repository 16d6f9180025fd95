package com.cylerix.english.grammar.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

/**
 * Static helpers for reading an asset into a string and copying one file to another.
 */
public class FileUtil {

    // Загружает файл из ассетов и возвращает его содержимое строкой в UTF-8,
    // при ошибке чтения возвращает null
    public static String loadFileFromAsset(Context context, String jsonName) {
        try {

            // сначала мы должны получить асет из контекста, мы можем это сделать вот так:
            // context.getAssets и можем открыть файл, внутрь этого метода передаем нашу ссылку, по сути это имя файла
            InputStream inputStream = context.getAssets().open(jsonName);

            // получаем сайз нашего файла
            int size = inputStream.available();

            // создаем буфер под содержимое файла
            byte[] buffer = new byte[size];

            //счтываем его в наш массив байтов
            inputStream.read(buffer);

            // закрываем наш инпут стрим
            inputStream.close();

            // The whole buffer is decoded as UTF-8, so a multi-byte character is only correct if
            // every byte of it was read.
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get null instead of an exception, so they must check the result before using
            // it.
            return null;
        }
    }

    // а теперь реализуем самое простое копирование файла
    @SuppressWarnings("resource")
    public static void copyFile(File sourceFile, File destinationFile) throws IOException {
        FileChannel source = null;
        FileChannel destination = null;
        // открываем каналы внутри try, чтобы закрыть их при любой ошибке
        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destinationFile).getChannel();

            // The copy always starts at byte zero and asks for the full source length in one call.
            source.transferTo(0, source.size(), destination);


        } finally {
            // Each channel is closed only if it was opened; if the destination failed to open, the
            // source is still closed.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }
}
