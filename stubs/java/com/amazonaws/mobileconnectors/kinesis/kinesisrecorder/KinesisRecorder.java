// Stand-in for com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
// (aws-android-sdk-kinesis, not served here). It is NOT the AWS SDK: it keeps every
// record saveRecord is given in a file of its directory, one file per stream
// ("<stream>.records", records separated by '\n'; the app's records are one-line JSON).
// submitAllRecords sends nothing off the machine and KEEPS the stored records.
// The credentials provider (the served CognitoCachingCredentialsProvider) is kept but
// never asked for credentials, so no AWS call is made.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import android.util.Log;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class KinesisRecorder {

    private static final String TAG = "KinesisStandIn";
    /** One lock for every recorder: they may share a directory. */
    private static final Object LOCK = new Object();

    private final File directory;
    private final Regions region;
    private final AWSCredentialsProvider credentialsProvider;

    public KinesisRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
        this.directory = directory;
        this.region = region;
        this.credentialsProvider = credentialsProvider;
    }

    public void saveRecord(byte[] data, String streamName) {
        synchronized (LOCK) {
            directory.mkdirs();
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(new File(directory, streamName + ".records"), true);
                out.write(data);
                out.write('\n');
            } catch (IOException e) {
                Log.w(TAG, "could not store a record of " + streamName, e);
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    /** Sends nothing: the records stay in their files. */
    public void submitAllRecords() {
        Log.d(TAG, "submitAllRecords: nothing is sent (" + region + "), records kept in " + directory);
    }
}
