/*
 * Copies a platform EncoderProfiles into MediaProfiles in the same order and shape as
 * EncoderProfilesMapper, with one difference: each video profile's bit depth, chroma subsampling
 * and HDR format are read from the source instead of being fixed. Audio handling, list ordering
 * and the final MediaProfilesBuilder.create call match that mapper, and empty source lists give
 * empty result lists.
 */
package app.media.profiles;

import android.media.EncoderProfiles;

import app.camera.internal.MediaAudioProfile;
import app.camera.internal.MediaProfiles;
import app.camera.internal.MediaVideoProfile;
import app.camera.internal.MediaProfilesFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * This class maps {@link EncoderProfiles} to {@link MediaProfiles}.
 */
public final class EncoderProfilesMapperV2 {

    /**
     * Stateless; the input is only read, and new lists are built on each call.
     */
    public static MediaProfiles fromEncoderProfiles(EncoderProfiles encoderProfiles) {

        int defaultDurationSeconds = encoderProfiles.getDefaultDurationSeconds();
        int recommendedFileFormat = encoderProfiles.getRecommendedFileFormat();

        List<EncoderProfiles.AudioProfile> audioProfiles = encoderProfiles.getAudioProfiles();

        List<MediaAudioProfile> mediaAudioProfiles = new ArrayList<>();
        for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
            int codec = audioProfile.getCodec();
            String mediaType = audioProfile.getMediaType();
            int bitrate = audioProfile.getBitrate();
            int sampleRate = audioProfile.getSampleRate();
            int channels = audioProfile.getChannels();
            int profile = audioProfile.getProfile();
            // Media type precedes codec in the MediaAudioProfile constructor, while
            // MediaVideoProfile below takes codec first.
            MediaAudioProfile mediaAudioProfile = new MediaAudioProfile(mediaType, codec, bitrate,
                    sampleRate, channels, profile);
            mediaAudioProfiles.add(mediaAudioProfile);
        }

        List<EncoderProfiles.VideoProfile> videoProfiles = encoderProfiles.getVideoProfiles();

        List<MediaVideoProfile> mediaVideoProfiles = new ArrayList<>();
        for (EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
            int codec = videoProfile.getCodec();
            String mediaType = videoProfile.getMediaType();
            int bitrate = videoProfile.getBitrate();
            int frameRate = videoProfile.getFrameRate();
            int width = videoProfile.getWidth();
            int height = videoProfile.getHeight();
            int profile = videoProfile.getProfile();
            // These three getters replace the constants 8, 0 and 0 used by the other mapper.
            int bitDepth = videoProfile.getBitDepth();
            int chromaSubsampling = videoProfile.getChromaSubsampling();
            int hdrFormat = videoProfile.getHdrFormat();
            MediaVideoProfile mediaVideoProfile = new MediaVideoProfile(codec, mediaType, bitrate,
                    frameRate, width, height, profile, bitDepth, chromaSubsampling, hdrFormat);
            // A source profile with bit depth 10 keeps 10 here, where EncoderProfilesMapper would
            // report 8.
            mediaVideoProfiles.add(mediaVideoProfile);
        }

        // The duration and file format read at the top are combined with both lists only after
        // every profile is converted.
        return MediaProfilesFactory.MediaProfilesBuilder.create(defaultDurationSeconds,
                recommendedFileFormat, mediaAudioProfiles, mediaVideoProfiles);
    }
}
