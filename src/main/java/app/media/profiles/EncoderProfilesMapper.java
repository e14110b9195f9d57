/*
 * Copies a platform EncoderProfiles into the app's MediaProfiles: the default duration and
 * recommended file format are read first, then each audio and each video profile is converted into
 * a MediaAudioProfile or MediaVideoProfile, and all four results go to
 * MediaProfilesBuilder.create. Output lists keep the source order, and an empty source list gives
 * an empty result list. Unlike EncoderProfilesMapperV2, the video conversion here does not read
 * the last three video values from the source profile.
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
public final class EncoderProfilesMapper {

    /**
     * Static and stateless; each call builds new lists, so results from separate calls share no
     * list.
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
            // MediaAudioProfile takes the media type before the codec, the reverse of the getter
            // order above.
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
            // Fixed bit depth, chroma subsampling and HDR format values
            MediaVideoProfile mediaVideoProfile = new MediaVideoProfile(codec, mediaType, bitrate,
                    frameRate, width, height, profile, 8, 0, 0);
            // Every output video profile gets 8, 0 and 0 for its last three values whatever the
            // source holds, while a 1920x1080, 30 fps source keeps its size and rate.
            mediaVideoProfiles.add(mediaVideoProfile);
        }

        // Both lists are handed over as built, together with the duration and format read at the
        // start.
        return MediaProfilesFactory.MediaProfilesBuilder.create(defaultDurationSeconds,
                recommendedFileFormat, mediaAudioProfiles, mediaVideoProfiles);
    }
}
