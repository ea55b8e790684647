/*
 * Builds one S3 client on first use and reuses it both to form object URLs in the bucket and to
 * back a TransferUtility.
 */
package com.example.aanibrothers.imedia.AmazonS3;

import android.content.Context;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.example.aanibrothers.imedia.R;

/** The S3 client for the content bucket; endpoint and bucket are string resources. */
public class Util {

    /**
     * Cached per Util instance; each new Util builds its own client.
     */
    private AmazonS3Client s3Client;

    private AmazonS3Client getS3Client(Context context) {
        if (s3Client == null) {
            // Anonymous credentials, so requests go unsigned; the region stays US_EAST_1 whatever
            // endpoint is set next.
            s3Client = new AmazonS3Client(new AnonymousAWSCredentials(), Region.getRegion(Regions.US_EAST_1));
            s3Client.setEndpoint(context.getString(R.string.s3_endpoint));
            // Path-style access puts the bucket in the path, giving endpoint/bucket/key rather
            // than a bucket subdomain.
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        return s3Client;
    }

    public String getUrl(Context context, String key) {
        return getS3Client(context).getUrl(context.getString(R.string.s3_bucket), key).toString();
    }

    public TransferUtility getTransferUtility(Context context) {
        // Given the application context rather than the caller's.
        return TransferUtility.builder().s3Client(getS3Client(context))
                .context(context.getApplicationContext()).build();
    }
}
