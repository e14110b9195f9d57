/*
 * Turns a load request into an ImageLoadResult that lists the image files found, the files chosen
 * for upgrade and the streams those chosen files came from. load reads the request's flags once
 * and then dispatches on request.mode and the protocol level. Some combinations are handed to
 * other loader classes. Modes 0x10, 0x12, 0x14, 0x15, 0x16 and part of 0x11 instead build the
 * lists inline, either from the result's StreamList or, when there is none, from one standalone
 * image file. Errors are recorded with setError, and a labeled break leaves the switch early. Any
 * result still holding code 4096 afterwards is passed through AdvParser.parse, and loadList
 * reduces that result to its selected files.
 */
package app.ota.parse;

import android.util.SparseIntArray;

import androidx.compose.material3.internal.f1_2;

import com.realsil.sdk.dfu.exception.LoadFileException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.logging2.LogUtil;
import app.ota.adv.AdvParser;
import app.ota.bank.BankSortComparator;
import app.ota.image.ImageFile;
import app.ota.image17.Image17Loader;
import app.ota.image17.Image17LoaderFactory;
import app.ota.load.ImageLoadHelper;
import app.ota.loader.MultiBankLoader;
import app.ota.loader.OtaHeaderSortComparator;
import app.ota.loader.SingleBankLoader;
import app.ota.model.DeviceConfig;
import app.ota.model.ImageLoadResult;
import app.ota.model.ImageVersionInfo;
import app.storage2.PartitionTable;
import app.ota.policy.OtaPolicy;
import app.ota.sort.ImageSortByTypeOrder;
import app.ota.sort.ImageSortByVersionAsc;
import app.ota.sortimg.ImageSortByBankOrder;
import app.ota.sortimg.ImageSortBySize;
import app.ota.stream.StreamHeader;
import app.ota.stream.StreamList;
import app.ota.version.ImageVersionChecker;

/**
 * Static entry points only, with no instance state. The verboseLog and debugLog switches and the
 * helpers findImage, findSingleImage, checkPolicy, verifyVersion, verifySection and
 * checkImageVersion come from the ImageLoadHelper base class. For those helpers, a return value of
 * 1 is treated as a pass throughout this class.
 */
public final class OtaImageParser extends ImageLoadHelper {
    /**
     * 加载并返回可升级的镜像列表
     *
     * @param request 加载请求
     * @return 加载到的镜像列表，加载失败时为空列表
     * @throws LoadFileException 镜像不支持单独升级
     */
    public static ArrayList loadList(LoadRequest request) throws LoadFileException {
        ImageLoadResult result = load(request);
        // Success is decided only by resultCode 4096, which load may already have replaced with
        // the value from AdvParser.parse. On success the caller gets the result's own
        // selectedFiles list rather than a copy. On any other code the caller gets a fresh empty
        // list, so a failed load and a load that selected nothing look the same to the caller.
        if (result.resultCode == 4096) {
            return result.selectedFiles;
        }
        return new ArrayList<>();
    }

    /**
     * Builds one ImageLoadResult per call. Every branch assigns result before the switch ends, so
     * the post-switch check never sees an unset value. Exceptions escape only for unsupported
     * standalone images in modes 0x14, 0x15 and 0x16, or from the delegated loaders. Other
     * failures come back as a result carrying an error code.
     */
    public static ImageLoadResult load(LoadRequest request) throws LoadFileException {
        final int deviceType = request.deviceType;
        final boolean checkDevice = request.checkDevice;
        final DeviceConfig config = request.config;
        // This flag is left non-final on purpose, because mode 0x10 clears it when it accepts a
        // stream list whose only image is a header. That turns off version filtering for the rest
        // of that call.
        boolean filterByPolicy = request.filterByPolicy;
        final boolean checkFlag = request.checkFlag;
        final boolean sortImage = request.sortRequested;
        final int bankMode = request.bankMode;
        final int protocolVer = request.protocolLevel;
        final boolean streamLayout = request.streamLayout;
        final boolean preVerify = request.preVerify;

        LogUtil.logTrace(request.toString());
        // The two log switches are read once into locals. Every logging decision in this call
        // therefore uses the same values, even if the shared static fields change while the call
        // is running.
        final boolean verboseLog = ImageLoadHelper.verboseLog;
        final boolean debugLog = ImageLoadHelper.debugLog;
        ImageLoadResult result;

        // The label lets deeply nested checks abandon the whole mode with break loadSwitch.
        // Control then goes straight to the AdvParser step at the end of the method. Any list
        // assignments still waiting further down in that mode are skipped, so the result is left
        // holding whatever lists createResult gave it.
        loadSwitch:
        switch (request.mode) {
            // Routing for mode 0x10. Protocol level 5 or higher with stream layout is handled
            // inline below. Level 5 or higher without stream layout goes to
            // MultiBankLoader.loadMulti. Any level below 5 goes to SingleBankLoader.load.
            case 0x10: {
                if (protocolVer >= 5) {
                    if (streamLayout) {
                        final ArrayList<StreamHeader> selectedStreams = new ArrayList<>();
                        final ArrayList<ImageFile> files = new ArrayList<>();
                        final ArrayList<ImageFile> selectedFiles = new ArrayList<>();
                        // createResult decides whether a StreamList is present. A null streams
                        // value means the request holds one standalone image, which is looked up
                        // by device type instead of by stream.
                        result = createResult(request);
                        final StreamList streams = result.streams;
                        if (streams == null) {
                            final ImageFile file = ImageLoadHelper.findImage(deviceType, request);
                            if (file != null) {
                                files.add(file);
                                // The bank id and version come from the file before the device
                                // check runs, so checkDevice works on values taken from this
                                // image.
                                result.bankId = file.bankId();
                                result.version = file.version;

                                // 下载前OTA_DEVICE检查
                                if (checkDevice && !result.checkDevice(deviceType)) {
                                    break loadSwitch;
                                }

                                // The file becomes selected when policy filtering is off or
                                // checkPolicy returns 1. A file that fails the policy stays in
                                // files but is not selected, and no error is set for that. A file
                                // that passes the policy but fails pre-verification ends the mode
                                // with error 4109.
                                if (!filterByPolicy || 1 == ImageLoadHelper.checkPolicy(file, config)) {
                                    if (preVerify && 1 != ImageLoadHelper.verifyVersion(file, config)) {
                                        result.setError(4109);
                                        break loadSwitch;
                                    }
                                    selectedFiles.add(file);
                                }
                            } else {
                                // 4097 is the code used when no standalone image is found. The
                                // empty lists are still attached at the end of the branch.
                                result.setError(4097);
                            }
                        } else {
                            // 下载前OTA_DEVICE检查
                            if (checkDevice && !result.checkDevice(deviceType)) {
                                break loadSwitch;
                            }

                            // The streams are loaded before the header check. The same StreamList
                            // is then queried with containsImage, using the result's
                            // targetImageId.
                            final ArrayList<StreamHeader> streamList = MultiBankLoader.loadStreams(streams, request);
                            // 镜像列表没找到OTA_HEADER
                            if (!streams.containsImage(result.targetImageId)) {
                                LogUtil.logInfo("OtaHeader Miss");
                                // Without allowMissingHeader, a missing header always ends the
                                // mode with 4115. When missing headers are allowed, the stream
                                // list is still accepted only in the single-header case tested
                                // below.
                                if (!request.allowMissingHeader) {
                                    result.setError(4115);
                                    break loadSwitch;
                                }
                                // 只有一个OTA_HEADER镜像的特殊布局
                                boolean otaHeaderSingleLoad = false;
                                // The loop can only examine one entry because the size must be
                                // exactly 1. For example, an imageList with one entry whose
                                // typeCode is 520 is accepted; two entries, or one entry with any
                                // other typeCode, gives 4115.
                                ArrayList<StreamHeader> imageList = streams.imageList;
                                if (imageList != null && imageList.size() == 1) {
                                    for (StreamHeader image : streams.imageList) {
                                        if (image.typeCode == 520) {
                                            otaHeaderSingleLoad = true;
                                            break;
                                        }
                                    }
                                }
                                if (!otaHeaderSingleLoad) {
                                    result.setError(4115);
                                    break loadSwitch;
                                }
                                // Header文件不需要版本验证
                                filterByPolicy = false;
                            }

                            // loadState collects version results for system-type images and
                            // imageState collects them for all other images. Each starts at 0,
                            // takes the first status it sees while still 0, lets a negative status
                            // replace a positive one, and never changes once negative. For
                            // example, statuses 0, 1, -1, 1 produce 0, 1, -1 and then stay at -1.
                            int imageState = 0;
                            int loadState = 0;
                            // 遍历镜像列表，逐个进行校验
                            for (StreamHeader image : streamList) {
                                int bitNumber = image.bitNumber();
                                int bankId = result.bankId;
                                ImageDefinition definition;
                                // Which definition table is used depends on result.bankId. Bank 11
                                // is looked up by typeCode in Bank11Definitions. Banks 17 and 19
                                // are looked up by typeCode in Bank17Definitions. Bank 10 is
                                // looked up by bitNumber in Bank10Definitions. Every other bank id
                                // is looked up by bitNumber in DefaultDefinitions.
                                if (bankId == 11) {
                                    definition = Bank11Definitions.find(image.typeCode);
                                } else if (bankId != 17 && bankId != 19) {
                                    if (bankId == 10) {
                                        definition = Bank10Definitions.find(bitNumber);
                                    } else {
                                        definition = DefaultDefinitions.find(bitNumber);
                                    }
                                } else {
                                    definition = Bank17Definitions.find(image.typeCode);
                                }
                                // In this mode, an image with no definition is dropped from all
                                // three lists. Mode 0x11 keeps such images and falls back to
                                // version format 1.
                                if (definition == null) {
                                    LogUtil.logTrace("undefined image, bitNumber=" + bitNumber);
                                    continue;
                                }

                                LogUtil.logTraceIf(verboseLog, definition.toString());

                                ImageFile file = image.toImageFile(request);
                                if (file == null) {
                                    LogUtil.logTraceIf(verboseLog, "invalid stream: ".concat(image.toString()));
                                    continue;
                                }
                                // The stored sectionFlag is read again by the newer-version scan
                                // below, which passes over files whose flag is 254.
                                file.sectionFlag = f1_2.d(file.typeCode);
                                if (config != null) {
                                    ImageVersionInfo imageVersion = config.getImageVersion(file.typeCode);
                                    file.versionStatus = ImageVersionChecker.evaluate(config, imageVersion, request.streamLayout, result.bankId, file, definition.versionFormat);
                                    // Version state is gathered only when config is present.
                                    // Without config, both states stay 0 and each file keeps
                                    // whatever versionStatus toImageFile gave it.
                                    if (PartitionTable.isSystemType(image.bitNumber())) {
                                        if (loadState > 0) {
                                            if (file.versionStatus < 0) {
                                                loadState = file.versionStatus;
                                            }
                                        } else if (loadState == 0) {
                                            loadState = file.versionStatus;
                                        }
                                    } else {
                                        if (imageState > 0) {
                                            if (file.versionStatus < 0) {
                                                imageState = file.versionStatus;
                                            }
                                        } else if (imageState == 0) {
                                            imageState = file.versionStatus;
                                        }
                                    }
                                }

                                // The loop adds every file it converts to all three lists with no
                                // filtering. Any filtering in this mode happens afterwards and
                                // works on the whole set.
                                files.add(file);
                                selectedFiles.add(file);
                                selectedStreams.add(image);
                            }
                            // The stream list is released only after the loop has stopped using
                            // it. The policy checks that follow work only on the ImageFile
                            // objects.
                            streams.release();

                            if (filterByPolicy) {
                                // A non-zero versionCheckMode asks for at least one newer image.
                                // Mode 0 instead judges the two combined states through
                                // checkVersionState.
                                if (request.versionCheckMode != 0) {
                                    // Only files is sorted here. selectedFiles and selectedStreams
                                    // are separate lists, so they keep the order of the stream
                                    // loop.
                                    Collections.sort(files, new OtaHeaderSortComparator());
                                    // 至少需要一个比设备版本高的镜像
                                    boolean hasNewer = false;
                                    // The scan walks the sorted files, passes over any file with
                                    // sectionFlag 254, and moves past a status of 0. It stops at
                                    // the first positive or negative status. For example, statuses
                                    // 0, -1, 1 stop at -1 and give 4114, even though a later file
                                    // is newer.
                                    for (ImageFile file : files) {
                                        if (file.sectionFlag == 254) {
                                            continue;
                                        }
                                        if (file.versionStatus > 0) {
                                            hasNewer = true;
                                            break;
                                        }
                                        if (file.versionStatus < 0) {
                                            LogUtil.logVerbose(String.format(Locale.US, "low version image: 0x%04X",
                                                    file.typeCode));
                                            break;
                                        }
                                    }
                                    if (!hasNewer) {
                                        result.setError(4114);
                                        break loadSwitch;
                                    }
                                } else {
                                    // checkVersionState receives the system-image state first and
                                    // the other-image state second. When it leaves ok false, the
                                    // lists are not attached.
                                    result.checkVersionState(loadState, imageState);
                                    if (!result.ok) {
                                        break loadSwitch;
                                    }
                                }
                            }
                        }

                        // This point is reached by both the standalone and the stream paths of
                        // mode 0x10, including the 4097 case, where files and selectedFiles are
                        // empty.
                        result.files = files;
                        result.selectedFiles = selectedFiles;
                        result.selectedStreams = selectedStreams;
                    } else {
                        result = MultiBankLoader.loadMulti(request);
                    }
                } else {
                    result = SingleBankLoader.load(request);
                }
                break;
            }
            // Routing for mode 0x11. Protocol level 6 or higher uses the Image17LoaderFactory
            // variants, picked by subType 19, 23 or 24 or the default. Level 5 is handled by
            // Image17Loader or inline. Levels below 5 go to MultiBankLoader.loadAlt.
            case 0x11: {
                if (protocolVer >= 6) {
                    if (streamLayout) {
                        int subType = request.subType;
                        if (subType == 19) {
                            result = Image17LoaderFactory.forType19(request);
                        } else if (subType == 23) {
                            result = Image17LoaderFactory.forType23(request);
                        } else if (subType == 24) {
                            result = Image17LoaderFactory.forType24(request);
                        } else {
                            result = Image17LoaderFactory.forDefault(request);
                        }
                    } else {
                        result = Image17LoaderFactory.forSingle(request);
                    }
                } else if (protocolVer == 5) {
                    if (streamLayout) {
                        if (request.subType == 19) {
                            result = Image17Loader.load(request);
                        } else {
                            // The inline path at level 5 runs for every subType except 19. It
                            // differs from mode 0x10 in four ways: there is no fallback for a
                            // missing header, images without a definition are kept, the
                            // inactive-bank version is also evaluated, and the lists are attached
                            // inside each branch.
                            final ArrayList<StreamHeader> selectedStreams = new ArrayList<>();
                            final ArrayList<ImageFile> files = new ArrayList<>();
                            final ArrayList<ImageFile> selectedFiles = new ArrayList<>();
                            new SparseIntArray();
                            result = createResult(request);
                            final StreamList streams = result.streams;
                            // 下载前OTA_DEVICE检查
                            if (streams == null) {
                                final ImageFile file = ImageLoadHelper.findImage(deviceType, request);
                                if (file != null) {
                                    files.add(file);
                                    result.bankId = file.bankId();
                                    result.version = file.version;
                                    // In this mode the file is already in files before the device
                                    // check. A failed check therefore leaves a partly built list
                                    // that is never attached to the result.
                                    if (checkDevice && !result.checkDevice(deviceType)) {
                                        break loadSwitch;
                                    }
                                    if (!filterByPolicy || 1 == ImageLoadHelper.checkPolicy(file, config)) {
                                        if (preVerify && 1 != ImageLoadHelper.verifyVersion(file, config)) {
                                            result.setError(4109);
                                            break loadSwitch;
                                        }
                                        selectedFiles.add(file);
                                    }
                                } else {
                                    result.setError(4097);
                                }
                                result.files = files;
                                result.selectedFiles = selectedFiles;
                                result.selectedStreams = selectedStreams;
                            } else if (!checkDevice || result.checkDevice(deviceType)) {
                                // Unlike mode 0x10, allowMissingHeader is not consulted here, so a
                                // missing header always ends in 4115.
                                if (!streams.containsImage(result.targetImageId)) {
                                    LogUtil.logInfo("OtaHeader Miss");
                                    result.setError(4115);
                                } else {
                                    int imageState = 0;
                                    int loadState = 0;
                                    // The streams come directly from getStreams(request) rather
                                    // than from MultiBankLoader.loadStreams.
                                    for (StreamHeader image : (ArrayList<StreamHeader>) streams.getStreams(request)) {
                                        int bitNumber = image.bitNumber();
                                        int bankId = result.bankId;
                                        ImageDefinition definition;
                                        if (bankId == 11) {
                                            definition = Bank11Definitions.find(image.typeCode);
                                        } else if (bankId != 17 && bankId != 19) {
                                            if (bankId == 10) {
                                                definition = Bank10Definitions.find(bitNumber);
                                            } else {
                                                definition = DefaultDefinitions.find(bitNumber);
                                            }
                                        } else {
                                            definition = Bank17Definitions.find(image.typeCode);
                                        }
                                        int versionFormat;
                                        // An image with no matching definition is still processed,
                                        // using version format 1 as the default.
                                        if (definition != null) {
                                            LogUtil.logTraceIf(ImageLoadHelper.debugLog, definition.toString());
                                            versionFormat = definition.versionFormat;
                                        } else {
                                            versionFormat = 1;
                                        }
                                        ImageFile file = image.toImageFile(request);
                                        if (file == null) {
                                            continue;
                                        }
                                        if (config != null) {
                                            ImageVersionInfo imageVersion = config.getImageVersion(file.typeCode);
                                            file.versionStatus = ImageVersionChecker.evaluate(config, imageVersion, request.streamLayout, result.bankId, file, versionFormat);
                                            // The same evaluation is run against the inactive
                                            // bank's version. Only versionStatus feeds loadState
                                            // and imageState; otherBankVersionStatus is just
                                            // stored on the file.
                                            file.otherBankVersionStatus = ImageVersionChecker.evaluate(config, config.getInactiveImageVersion(file.typeCode), request.streamLayout, result.bankId, file, versionFormat);
                                            if (PartitionTable.isSystemType(bitNumber)) {
                                                if (loadState > 0) {
                                                    if (file.versionStatus < 0) {
                                                        loadState = file.versionStatus;
                                                    }
                                                } else if (loadState == 0) {
                                                    loadState = file.versionStatus;
                                                }
                                            } else {
                                                if (imageState > 0) {
                                                    if (file.versionStatus < 0) {
                                                        imageState = file.versionStatus;
                                                    }
                                                } else if (imageState == 0) {
                                                    imageState = file.versionStatus;
                                                }
                                            }
                                        }
                                        files.add(file);
                                        selectedFiles.add(file);
                                        selectedStreams.add(image);
                                    }
                                    streams.release();
                                    // With policy filtering on, the lists are attached only when
                                    // checkVersionState leaves ok true. Otherwise they are
                                    // attached unconditionally.
                                    if (filterByPolicy) {
                                        result.checkVersionState(loadState, imageState);
                                        if (result.ok) {
                                            result.files = files;
                                            result.selectedFiles = selectedFiles;
                                            result.selectedStreams = selectedStreams;
                                        }
                                    } else {
                                        result.files = files;
                                        result.selectedFiles = selectedFiles;
                                        result.selectedStreams = selectedStreams;
                                    }
                                }
                            }
                        }
                    } else {
                        result = Image17Loader.loadSingle(request);
                    }
                } else {
                    result = MultiBankLoader.loadAlt(request);
                }
                break;
            }
            // Mode 0x12 has no protocol split. It either walks every stream, or looks up one
            // standalone image by device type, and it reports 4104 when images were rejected and
            // none remain.
            case 0x12: {
                result = createResult(request);
                final ArrayList<StreamHeader> selectedStreams = new ArrayList<>();
                final ArrayList<ImageFile> files = new ArrayList<>();
                final ArrayList<ImageFile> selectedFiles = new ArrayList<>();
                final StreamList streams = result.streams;
                boolean hasOutdated;
                if (streams != null) {
                    // retryCount is reset on both paths of this mode before any check can abort
                    // it.
                    result.retryCount = 0;
                    // 下载前OTA_DEVICE检查
                    if (checkDevice && !result.checkDevice(deviceType)) {
                        break loadSwitch;
                    }
                    hasOutdated = false;
                    // 遍历镜像列表，逐个进行校验
                    for (StreamHeader image : (ArrayList<StreamHeader>) streams.getStreams(request)) {
                        int bitNumber = image.bitNumber();
                        ImageFile file = image.toImageFile(request);
                        if (file == null) {
                            LogUtil.logTraceIf(debugLog, "invalid stream: ".concat(image.toString()));
                            continue;
                        }
                        files.add(file);
                        if (filterByPolicy) {
                            // The version check here receives the stream's bitNumber alongside the
                            // file and config, unlike checkPolicy, which is used for standalone
                            // images.
                            if (1 == ImageLoadHelper.checkImageVersion(file, bitNumber, config)) {
                                selectedFiles.add(file);
                                selectedStreams.add(image);
                                continue;
                            }
                            hasOutdated = true;
                            continue;
                        }
                        selectedFiles.add(file);
                        selectedStreams.add(image);
                    }
                    streams.release();
                } else {
                    result.retryCount = 0;
                    // The standalone image is looked up by the request's deviceType. Modes 0x14,
                    // 0x15 and 0x16 pass result.bankId instead.
                    final ImageFile file = ImageLoadHelper.findSingleImage(deviceType, request);
                    if (file != null) {
                        files.add(file);
                        result.bankId = file.bankId();
                        result.version = file.version;
                        // 下载前OTA_DEVICE检查
                        if (checkDevice && !result.checkDevice(deviceType)) {
                            break loadSwitch;
                        }
                        if (filterByPolicy && 1 != ImageLoadHelper.checkPolicy(file, config)) {
                            hasOutdated = true;
                        } else {
                            selectedFiles.add(file);
                            hasOutdated = false;
                        }
                    } else {
                        result.setError(4097);
                        hasOutdated = false;
                    }
                }

                // These lists are attached before the outdated check. For example, with filtering
                // on, three streams that all fail the version check leave selectedFiles empty and
                // give 4104, while one passing stream avoids the error.
                result.files = files;
                result.selectedFiles = selectedFiles;
                result.selectedStreams = selectedStreams;
                // 有版本过低的镜像，且没有可升级的镜像
                if (filterByPolicy && hasOutdated && selectedFiles.size() < 1) {
                    result.setError(4104);
                }
                break;
            }
            // Mode 0x14 filters streams by bank, assigns each file a checkClass, and can regroup
            // the selection so that the PRE_SYSTEM and PRE_UPPER_STACK image sets are kept only
            // when complete.
            case 0x14: {
                result = createResult(request);
                final ArrayList<StreamHeader> selectedStreams = new ArrayList<>();
                final ArrayList<ImageFile> files = new ArrayList<>();
                ArrayList<ImageFile> selectedFiles = new ArrayList<>();
                final StreamList streams = result.streams;
                boolean hasOutdated;
                if (streams != null) {
                    result.retryCount = 0;
                    // 下载前OTA_DEVICE检查
                    if (checkDevice && !result.checkDevice(deviceType)) {
                        break loadSwitch;
                    }

                    // The first stream is pre-checked only when preVerify is set, OtaPolicy is
                    // enabled for the result's bank, and a first stream exists. Once that
                    // pre-check runs, preVerified is true whatever its outcome, which skips the
                    // per-file section check later.
                    StreamHeader firstStream;
                    boolean loadStreams;
                    boolean preVerified;
                    // 如果需要校验, 先校验第一个镜像的Section
                    if (preVerify && OtaPolicy.isEnabled(result.bankId)
                            && (firstStream = streams.firstStream()) != null) {
                        // A first stream that cannot be converted counts as passing. Only a
                        // converted file that fails verifySection stops the streams from loading,
                        // and that failure is only logged, leaving the lists empty.
                        ImageFile firstFile = firstStream.toImageFile(request);
                        if (firstFile != null && 1 != ImageLoadHelper.verifySection(firstFile, firstStream.sectionSize, config)) {
                            LogUtil.logInfo("pre verify failed");
                            loadStreams = false;
                        } else {
                            loadStreams = true;
                        }
                        preVerified = true;
                    } else {
                        loadStreams = true;
                        preVerified = false;
                    }

                    // These flags record whether any loaded file has typeId 517 or 519. They drive
                    // the regrouping after the loop.
                    boolean hasPreSystem;
                    boolean hasPreUpperStack;
                    if (loadStreams) {
                        // 多bank镜像加载, 筛选主从bank镜像
                        List<StreamHeader> streamList;
                        // Without config, streams are taken as getStreams returns them, with no
                        // bank selection and no sorting.
                        if (config == null) {
                            streamList = streams.getStreams(request);
                        } else {
                            ArrayList<StreamHeader> srcStreams = streams.imageList;
                            ArrayList<StreamHeader> bankStreams = new ArrayList<>();
                            if (srcStreams != null && !srcStreams.isEmpty()) {
                                for (StreamHeader image : srcStreams) {
                                    if (!StreamList.matchesRequest(image, request)) {
                                        continue;
                                    }
                                    int bankCount;
                                    if (config == null) {
                                        bankCount = 0;
                                    } else {
                                        bankCount = config.bankCount;
                                    }
                                    int imageBankMode;
                                    // A device with at most one bank uses the request's bankMode.
                                    // For larger counts, header type 15 with typeCode 2817, or
                                    // header type 17 or 19 with typeCode 2561, uses
                                    // config.bank1.size instead. For example, bankCount 2, header
                                    // 17 and typeCode 2561 with bank1.size 1 gives mode 1.
                                    if (bankCount <= 1) {
                                        imageBankMode = bankMode;
                                    } else {
                                        int headerType = streams.header.type;
                                        if (headerType == 15) {
                                            if (image.typeCode == 2817) {
                                                imageBankMode = config.bank1.size;
                                            } else {
                                                imageBankMode = bankMode;
                                            }
                                        } else if ((headerType == 17 || headerType == 19) && image.typeCode == 2561) {
                                            imageBankMode = config.bank1.size;
                                        } else {
                                            imageBankMode = bankMode;
                                        }
                                    }

                                    // In mode 1, only primary-bank streams are prepared and kept.
                                    // In any other mode, every stream is prepared but only
                                    // secondary-bank streams are kept.
                                    if (imageBankMode == 1) {
                                        if (streams.isPrimary(image)) {
                                            StreamList.prepareStream(image, request);
                                            bankStreams.add(image);
                                        }
                                    } else {
                                        StreamList.prepareStream(image, request);
                                        if (streams.isSecondary(image)) {
                                            StreamList.prepareStream(image, request);
                                            bankStreams.add(image);
                                        }
                                    }
                                }
                                // When sortImage is set, the selected streams are ordered by
                                // ImageSortByVersionAsc, and the type-order sort and regrouping
                                // after the loop are skipped.
                                if (sortImage) {
                                    Collections.sort(bankStreams, new ImageSortByVersionAsc());
                                }
                            }
                            streamList = bankStreams;
                        }

                        hasPreSystem = false;
                        hasPreUpperStack = false;
                        // 遍历镜像列表，逐个进行校验
                        for (StreamHeader image : streamList) {
                            ImageFile file = image.toImageFile(request);
                            if (file == null) {
                                LogUtil.logTraceIf(verboseLog, "invalid stream: ".concat(image.toString()));
                                continue;
                            }

                            // Any checkVersion result other than 4096 becomes the result's error
                            // and ends the mode at once, so later streams are not examined.
                            int status = file.checkVersion(checkFlag);
                            if (status != 4096) {
                                result.setError(status);
                                break loadSwitch;
                            }

                            byte sectionSize = file.sectionSize;
                            int typeId = file.typeId;
                            int checkClass;
                            // checkClass is derived from typeId and sectionSize. typeIds 513, 517,
                            // 519 and 768 get 3. typeIds 61441 to 61448 get 0. typeId 2561 gets 0
                            // when sectionSize is 11, 17 or 19. Everything else gets 1. For
                            // example, typeId 2561 with sectionSize 5 gets 1.
                            if (typeId != 513 && typeId != 517 && typeId != 519 && typeId != 768) {
                                switch (typeId) {
                                    case 61441:
                                    case 61442:
                                    case 61443:
                                    case 61444:
                                    case 61445:
                                    case 61446:
                                    case 61447:
                                    case 61448:
                                        checkClass = 0;
                                        break;
                                    default:
                                        if ((sectionSize == 11 || sectionSize == 17 || sectionSize == 19) && typeId == 2561) {
                                            checkClass = 0;
                                        } else {
                                            checkClass = 1;
                                        }
                                        break;
                                }
                            } else {
                                checkClass = 3;
                            }
                            file.checkClass = checkClass;

                            // Only typeIds 517 and 519 set the group flags. Files with 513 or 768
                            // join a group later only when one of these flags is set.
                            if (typeId == 517) {
                                hasPreSystem = true;
                            } else if (typeId == 519) {
                                hasPreUpperStack = true;
                            }

                            if (filterByPolicy && config != null) {
                                int versionFormat;
                                // Image format 3 or higher always uses version format 518. Older
                                // formats use the Bank11Definitions entry for the typeCode, or 1
                                // when there is none.
                                if (file.imageFormat >= 3) {
                                    versionFormat = 518;
                                } else {
                                    ImageDefinition definition = Bank11Definitions.find(image.typeCode);
                                    versionFormat = definition != null ? definition.versionFormat : 1;
                                }
                                ImageVersionChecker.assignVersion(file, versionFormat, config);
                            }

                            if (verboseLog) {
                                LogUtil.logTrace(file.toString());
                            }

                            // The file enters files before the section check. A file that fails
                            // verification is still in that list, but because the mode ends with
                            // 4109 the list is never attached.
                            files.add(file);

                            // The per-file section check runs only if the first-stream pre-check
                            // did not. That avoids verifying the same section twice.
                            if (preVerify && OtaPolicy.isEnabled(result.bankId)) {
                                if (preVerified) {
                                    LogUtil.logVerbose("preVerify OTA_HEADER_FILE ok, no need to check section size");
                                } else if (1 != ImageLoadHelper.verifySection(file, image.sectionSize, config)) {
                                    result.setError(4109);
                                    break loadSwitch;
                                }
                            }

                            // With policy filtering on, only files whose versionStatus is 1 after
                            // assignVersion are selected.
                            if (filterByPolicy) {
                                if (file.versionStatus == 1) {
                                    selectedFiles.add(file);
                                    selectedStreams.add(image);
                                }
                            } else {
                                selectedFiles.add(file);
                                selectedStreams.add(image);
                            }
                        }
                    } else {
                        hasPreUpperStack = false;
                        hasPreSystem = false;
                    }

                    // Without sortImage, files is ordered by ImageSortByTypeOrder. The selection
                    // is regrouped only when filtering is on and a 517 or 519 file was seen.
                    // selectedStreams is not regrouped.
                    if (!sortImage) {
                        Collections.sort(files, new ImageSortByTypeOrder());
                        if (filterByPolicy && (hasPreSystem || hasPreUpperStack)) {
                            ArrayList<ImageFile> preSysFiles = new ArrayList<>();
                            ArrayList<ImageFile> preUppFiles = new ArrayList<>();
                            ArrayList<ImageFile> otherFiles = new ArrayList<>();
                            if (!selectedFiles.isEmpty()) {
                                for (ImageFile imageFile : selectedFiles) {
                                    // typeId 513 goes to the PRE_SYSTEM group when hasPreSystem is
                                    // set, otherwise to the PRE_UPPER_STACK group when
                                    // hasPreUpperStack is set. 517 goes to the PRE_SYSTEM group
                                    // when hasPreSystem is set, and 519 and 768 go to the
                                    // PRE_UPPER_STACK group when hasPreUpperStack is set. Every
                                    // other case goes to the other group.
                                    switch (imageFile.typeId) {
                                        case 513:
                                            if (hasPreSystem) {
                                                preSysFiles.add(imageFile);
                                            } else if (hasPreUpperStack) {
                                                preUppFiles.add(imageFile);
                                            } else {
                                                otherFiles.add(imageFile);
                                            }
                                            break;
                                        case 517:
                                            if (hasPreSystem) {
                                                preSysFiles.add(imageFile);
                                            } else {
                                                otherFiles.add(imageFile);
                                            }
                                            break;
                                        case 519:
                                        case 768:
                                            if (hasPreUpperStack) {
                                                preUppFiles.add(imageFile);
                                            } else {
                                                otherFiles.add(imageFile);
                                            }
                                            break;
                                        default:
                                            otherFiles.add(imageFile);
                                            break;
                                    }
                                }
                            }

                            // 只保留完整的Pre镜像组
                            selectedFiles = new ArrayList<>();
                            // A group is kept only at its exact size: two PRE_SYSTEM files and
                            // three PRE_UPPER_STACK files. For example, if 513 and 517 are both
                            // selected the pair is kept, but 517 alone is dropped. Kept groups
                            // come first, followed by all other files.
                            if (preSysFiles.size() == 2) {
                                selectedFiles.addAll(preSysFiles);
                            }
                            if (preUppFiles.size() == 3) {
                                selectedFiles.addAll(preUppFiles);
                            }
                            if (otherFiles.size() > 0) {
                                selectedFiles.addAll(otherFiles);
                            }
                        }
                    }

                    // On the stream path, hasOutdated is always false, so mode 0x14 never reports
                    // 4104 for streams.
                    streams.release();
                    hasOutdated = false;
                } else {
                    // 单独升级
                    final ImageFile file = ImageLoadHelper.findSingleImage(result.bankId, request);
                    // The standalone image was looked up with result.bankId. Its own bank id and
                    // version then overwrite the result's.
                    if (file != null) {
                        files.add(file);
                        result.bankId = file.bankId();
                        result.version = file.version;
                        // An image type the request does not support as a standalone image throws
                        // a LoadFileException with code 4117, instead of returning an error
                        // result.
                        if (!request.supportsImage(file.typeId)) {
                            throw new LoadFileException(String.format(Locale.US,
                                    "image 0x%04X not support single", file.typeId), 4117, 0);
                        }
                        int status = file.checkVersion(checkFlag);
                        if (status != 4096) {
                            result.setError(status);
                            break loadSwitch;
                        }

                        // Under otaPolicy 3, typeIds 517 and 519 are rejected, and so are typeIds
                        // 61441 to 61448 when their imageFormat is 255. Any file that passes is
                        // then given checkClass 0.
                        if (config != null && config.otaPolicy == 3) {
                            int typeId = file.typeId;
                            if (typeId == 517) {
                                throw new LoadFileException("PRE_SYSTEM not support single", 4117, 0);
                            }
                            if (typeId == 519) {
                                throw new LoadFileException("PRE_UPPER_STACK not support single", 4117, 0);
                            }
                            switch (typeId) {
                                case 61441:
                                case 61442:
                                case 61443:
                                case 61444:
                                case 61445:
                                case 61446:
                                case 61447:
                                case 61448:
                                    if (file.imageFormat == 255) {
                                        throw new LoadFileException(String.format("USER_DATA(0x%04X) not support RTK OTA policy",
                                                file.typeId), 4117, 0);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            file.checkClass = 0;
                        }

                        // 下载前OTA_DEVICE检查
                        if (checkDevice && !result.checkDevice(deviceType)) {
                            break loadSwitch;
                        }

                        // A file that fails the policy only marks hasOutdated. The 4104 check
                        // below turns that into an error because nothing else could be selected.
                        if (filterByPolicy && 1 != ImageLoadHelper.checkPolicy(file, config)) {
                            hasOutdated = true;
                        } else {
                            // When pre-verification applies and verifyVersion fails, the file is
                            // simply left unselected. hasOutdated stays false, so no error code is
                            // set for it.
                            if (preVerify && OtaPolicy.isEnabled(result.bankId)) {
                                if (1 == ImageLoadHelper.verifyVersion(file, config)) {
                                    selectedFiles.add(file);
                                }
                            } else {
                                selectedFiles.add(file);
                            }
                            hasOutdated = false;
                        }
                    } else {
                        result.setError(4097);
                        hasOutdated = false;
                    }
                }

                // These lists are attached for both the stream and standalone paths, including
                // after the PRE group regrouping, which replaced selectedFiles with a new list.
                result.files = files;
                result.selectedFiles = selectedFiles;
                result.selectedStreams = selectedStreams;
                // 有版本过低的镜像，且没有可升级的镜像
                if (filterByPolicy && hasOutdated && selectedFiles.size() <= 0) {
                    result.setError(4104);
                }
                break;
            }
            // Mode 0x15 is like mode 0x14 without checkVersion, checkClass or PRE grouping. Its
            // pre-check also runs without the OtaPolicy condition.
            case 0x15: {
                result = createResult(request);
                final ArrayList<StreamHeader> selectedStreams = new ArrayList<>();
                final ArrayList<ImageFile> files = new ArrayList<>();
                final ArrayList<ImageFile> selectedFiles = new ArrayList<>();
                final StreamList streams = result.streams;
                boolean hasOutdated = false;
                if (streams != null) {
                    result.retryCount = 0;
                    // 下载前OTA_DEVICE检查
                    if (checkDevice && !result.checkDevice(deviceType)) {
                        break loadSwitch;
                    }

                    // Here the first-stream pre-check depends only on preVerify and a first stream
                    // being present. As in mode 0x14, once it runs, the per-file section checks
                    // are skipped.
                    StreamHeader firstStream;
                    boolean loadStreams;
                    boolean preVerified;
                    // 如果需要校验, 先校验第一个镜像的Section
                    if (preVerify && (firstStream = streams.firstStream()) != null) {
                        ImageFile firstFile = firstStream.toImageFile(request);
                        if (firstFile != null && 1 != ImageLoadHelper.verifySection(firstFile, firstStream.sectionSize, config)) {
                            LogUtil.logInfo("pre verify failed");
                            loadStreams = false;
                        } else {
                            loadStreams = true;
                        }
                        preVerified = true;
                    } else {
                        loadStreams = true;
                        preVerified = false;
                    }

                    if (loadStreams) {
                        // 多bank镜像加载, 筛选主从bank镜像
                        List<StreamHeader> streamList;
                        if (config == null) {
                            streamList = streams.getStreams(request);
                        } else {
                            ArrayList<StreamHeader> srcStreams = streams.imageList;
                            ArrayList<StreamHeader> bankStreams = new ArrayList<>();
                            if (srcStreams != null && !srcStreams.isEmpty()) {
                                for (StreamHeader image : srcStreams) {
                                    if (!StreamList.matchesRequest(image, request)) {
                                        continue;
                                    }
                                    int bankCount;
                                    if (config == null) {
                                        bankCount = 0;
                                    } else {
                                        bankCount = config.bankCount;
                                    }
                                    int imageBankMode;
                                    // Any bank count above zero enables a per-image mode: typeCode
                                    // 2817 uses config.bank1.size, 769 uses config.bank2.size, and
                                    // others use the request's bankMode. For example, typeCode 769
                                    // with bank2.size 1 keeps the stream only when it is primary.
                                    if (bankCount > 0) {
                                        int typeCode = image.typeCode;
                                        if (typeCode == 2817) {
                                            imageBankMode = config.bank1.size;
                                        } else if (typeCode == 769) {
                                            imageBankMode = config.bank2.size;
                                        } else {
                                            imageBankMode = bankMode;
                                        }
                                    } else {
                                        imageBankMode = bankMode;
                                    }
                                    // The block size is logged as four times bankBlockUnits, once
                                    // for every stream that matches the request.
                                    LogUtil.logTrace("BankBlockSize=" + streams.bankBlockUnits * 4);
                                    if (imageBankMode == 1) {
                                        if (streams.isPrimary(image)) {
                                            StreamList.prepareStream(image, request);
                                            bankStreams.add(image);
                                        }
                                    } else {
                                        StreamList.prepareStream(image, request);
                                        if (streams.isSecondary(image)) {
                                            StreamList.prepareStream(image, request);
                                            bankStreams.add(image);
                                        }
                                    }
                                }
                                // The optional stream sort uses BankSortComparator. No sort of
                                // files follows in this mode.
                                if (sortImage) {
                                    Collections.sort(bankStreams, new BankSortComparator());
                                }
                            }
                            streamList = bankStreams;
                        }

                        // 遍历镜像列表，逐个进行校验
                        for (StreamHeader image : streamList) {
                            ImageFile file = image.toImageFile(request);
                            if (file == null) {
                                LogUtil.logTraceIf(verboseLog, "invalid stream: ".concat(image.toString()));
                                continue;
                            }
                            // A failed section check on any file ends the mode with 4109 before
                            // that file is added to files.
                            if (preVerify && !preVerified && 1 != ImageLoadHelper.verifySection(file, image.sectionSize, config)) {
                                result.setError(4109);
                                break loadSwitch;
                            }
                            if (filterByPolicy && config != null) {
                                int versionFormat;
                                if (file.imageFormat >= 3) {
                                    versionFormat = 518;
                                } else {
                                    // The version format comes from the stream's own definition
                                    // rather than from a bank table lookup. It falls back to 1
                                    // when there is none.
                                    ImageDefinition definition = image.definition();
                                    versionFormat = definition != null ? definition.versionFormat : 1;
                                }
                                ImageVersionChecker.assignVersion(file, versionFormat, config);
                            }
                            if (debugLog) {
                                LogUtil.logTrace(file.toString());
                            }
                            files.add(file);
                            // With policy filtering on, only files whose versionStatus is 1 are
                            // selected. The continue skips the unconditional selection below.
                            if (filterByPolicy) {
                                if (file.versionStatus == 1) {
                                    selectedFiles.add(file);
                                    selectedStreams.add(image);
                                }
                                continue;
                            }
                            selectedFiles.add(file);
                            selectedStreams.add(image);
                        }
                    }
                    // The stream list is released on both loaded and pre-check-failed paths, but
                    // not when the loop aborts with 4109.
                    streams.release();
                } else {
                    // 单独升级
                    final ImageFile file = ImageLoadHelper.findSingleImage(result.bankId, request);
                    if (file != null) {
                        files.add(file);
                        result.bankId = file.bankId();
                        result.version = file.version;
                        if (!request.supportsImage(file.typeId)) {
                            throw new LoadFileException(String.format(Locale.US,
                                    "image 0x%04X not support single", file.typeId), 4117, 0);
                        }

                        // 下载前OTA_DEVICE检查
                        if (checkDevice && !result.checkDevice(deviceType)) {
                            break loadSwitch;
                        }

                        // The definition is looked up by the bank id just copied from the file and
                        // by the file's typeCode. The version comparison is skipped when there is
                        // no definition, no config or no stored device version.
                        ImageDefinition definition = ImageDefinition.find(result.bankId, file.typeCode, 0);
                        if (filterByPolicy && definition != null && config != null) {
                            LogUtil.logVerbose(definition.toString());
                            ImageVersionInfo imageVersion = config.getImageVersion(file.typeCode);
                            if (imageVersion != null) {
                                long fileVersion = file.version;
                                int versionFormat = definition.versionFormat;
                                long deviceVersion = imageVersion.deviceVersion;
                                // A comparison result of zero or less marks the file as outdated.
                                // Equal versions therefore count as outdated too, even though the
                                // log message says the file is lower.
                                if (ImageVersionChecker.compareVersion(versionFormat, config.bankCount,
                                        versionFormat, fileVersion, deviceVersion) <= 0) {
                                    LogUtil.logInfo(String.format(Locale.US, "image: bitNumber=%d, file(%08X)<device(%08X)",
                                            definition.bitNumber, file.version, imageVersion.deviceVersion));
                                    hasOutdated = true;
                                } else {
                                    LogUtil.logTrace("version validate ok: " + file.version);
                                }
                            }
                        }

                        // Only a file that is not outdated can be selected. With preVerify, it
                        // must also pass verifyVersion, and a failure there is silent.
                        if (!hasOutdated) {
                            if (!preVerify) {
                                selectedFiles.add(file);
                            } else if (1 == ImageLoadHelper.verifyVersion(file, config)) {
                                selectedFiles.add(file);
                            }
                        }
                    } else {
                        result.setError(4097);
                    }
                }

                // hasOutdated is set only by the standalone version comparison. Stream loading in
                // this mode never leads to 4104.
                result.files = files;
                result.selectedFiles = selectedFiles;
                result.selectedStreams = selectedStreams;
                // 有版本过低的镜像，且没有可升级的镜像
                if (filterByPolicy && hasOutdated && selectedFiles.size() <= 0) {
                    result.setError(4104);
                }
                break;
            }
            // Mode 0x16 matches mode 0x14 except for bank selection, the stream sort, and the file
            // sort after the loop.
            case 0x16: {
                result = createResult(request);
                final ArrayList<StreamHeader> selectedStreams = new ArrayList<>();
                final ArrayList<ImageFile> files = new ArrayList<>();
                ArrayList<ImageFile> selectedFiles = new ArrayList<>();
                final StreamList streams = result.streams;
                boolean hasOutdated;
                if (streams != null) {
                    result.retryCount = 0;
                    // 下载前OTA_DEVICE检查
                    if (checkDevice && !result.checkDevice(deviceType)) {
                        break loadSwitch;
                    }

                    StreamHeader firstStream;
                    boolean loadStreams;
                    boolean preVerified;
                    // 如果需要校验, 先校验第一个镜像的Section
                    if (preVerify && OtaPolicy.isEnabled(result.bankId)
                            && (firstStream = streams.firstStream()) != null) {
                        ImageFile firstFile = firstStream.toImageFile(request);
                        if (firstFile != null && 1 != ImageLoadHelper.verifySection(firstFile, firstStream.sectionSize, config)) {
                            LogUtil.logInfo("pre verify failed");
                            loadStreams = false;
                        } else {
                            loadStreams = true;
                        }
                        preVerified = true;
                    } else {
                        loadStreams = true;
                        preVerified = false;
                    }

                    boolean hasPreSystem;
                    boolean hasPreUpperStack;
                    if (loadStreams) {
                        // 多bank镜像加载, 筛选主从bank镜像
                        List<StreamHeader> streamList;
                        if (config == null) {
                            streamList = streams.getStreams(request);
                        } else {
                            ArrayList<StreamHeader> srcStreams = streams.imageList;
                            ArrayList<StreamHeader> bankStreams = new ArrayList<>();
                            if (srcStreams != null && !srcStreams.isEmpty()) {
                                for (StreamHeader image : srcStreams) {
                                    if (!StreamList.matchesRequest(image, request)) {
                                        continue;
                                    }
                                    // Bank selection here ignores bankCount. The header type and
                                    // typeCode rules apply even to single-bank configurations,
                                    // which mode 0x14 sends straight to bankMode.
                                    int headerType = streams.header.type;
                                    int imageBankMode;
                                    if (headerType == 15) {
                                        if (image.typeCode == 2817) {
                                            imageBankMode = config.bank1.size;
                                        } else {
                                            imageBankMode = bankMode;
                                        }
                                    } else if ((headerType == 17 || headerType == 19) && image.typeCode == 2561) {
                                        imageBankMode = config.bank1.size;
                                    } else {
                                        imageBankMode = bankMode;
                                    }

                                    if (imageBankMode == 1) {
                                        if (streams.isPrimary(image)) {
                                            StreamList.prepareStream(image, request);
                                            bankStreams.add(image);
                                        }
                                    } else {
                                        StreamList.prepareStream(image, request);
                                        if (streams.isSecondary(image)) {
                                            StreamList.prepareStream(image, request);
                                            bankStreams.add(image);
                                        }
                                    }
                                }
                                if (sortImage) {
                                    // The optional stream sort uses ImageSortByBankOrder.
                                    Collections.sort(bankStreams, new ImageSortByBankOrder());
                                }
                            }
                            streamList = bankStreams;
                        }

                        hasPreSystem = false;
                        hasPreUpperStack = false;
                        // 遍历镜像列表，逐个进行校验
                        for (StreamHeader image : streamList) {
                            ImageFile file = image.toImageFile(request);
                            if (file == null) {
                                LogUtil.logTraceIf(verboseLog, "invalid stream: ".concat(image.toString()));
                                continue;
                            }

                            // The per-file checks from here to the end of the loop mirror mode
                            // 0x14: a checkVersion abort, checkClass, the PRE flags, the version
                            // format, the section check and the selection.
                            int status = file.checkVersion(checkFlag);
                            if (status != 4096) {
                                result.setError(status);
                                break loadSwitch;
                            }

                            byte sectionSize = file.sectionSize;
                            int typeId = file.typeId;
                            int checkClass;
                            if (typeId != 513 && typeId != 517 && typeId != 519 && typeId != 768) {
                                switch (typeId) {
                                    case 61441:
                                    case 61442:
                                    case 61443:
                                    case 61444:
                                    case 61445:
                                    case 61446:
                                    case 61447:
                                    case 61448:
                                        checkClass = 0;
                                        break;
                                    default:
                                        if ((sectionSize == 11 || sectionSize == 17 || sectionSize == 19) && typeId == 2561) {
                                            checkClass = 0;
                                        } else {
                                            checkClass = 1;
                                        }
                                        break;
                                }
                            } else {
                                checkClass = 3;
                            }
                            file.checkClass = checkClass;

                            if (typeId == 517) {
                                hasPreSystem = true;
                            } else if (typeId == 519) {
                                hasPreUpperStack = true;
                            }

                            if (filterByPolicy && config != null) {
                                int versionFormat;
                                if (file.imageFormat >= 3) {
                                    versionFormat = 518;
                                } else {
                                    ImageDefinition definition = Bank11Definitions.find(image.typeCode);
                                    versionFormat = definition != null ? definition.versionFormat : 1;
                                }
                                ImageVersionChecker.assignVersion(file, versionFormat, config);
                            }

                            if (verboseLog) {
                                LogUtil.logTrace(file.toString());
                            }

                            files.add(file);

                            if (preVerify && OtaPolicy.isEnabled(result.bankId)) {
                                if (preVerified) {
                                    LogUtil.logVerbose("preVerify OTA_HEADER_FILE ok, no need to check section size");
                                } else if (1 != ImageLoadHelper.verifySection(file, image.sectionSize, config)) {
                                    result.setError(4109);
                                    break loadSwitch;
                                }
                            }

                            if (filterByPolicy) {
                                if (file.versionStatus == 1) {
                                    selectedFiles.add(file);
                                    selectedStreams.add(image);
                                }
                            } else {
                                selectedFiles.add(file);
                                selectedStreams.add(image);
                            }
                        }
                    } else {
                        hasPreUpperStack = false;
                        hasPreSystem = false;
                    }

                    // Without sortImage, files is ordered by ImageSortBySize. The PRE regrouping
                    // that follows works the same way as in mode 0x14.
                    if (!sortImage) {
                        Collections.sort(files, new ImageSortBySize());
                        if (filterByPolicy && (hasPreSystem || hasPreUpperStack)) {
                            ArrayList<ImageFile> preSysFiles = new ArrayList<>();
                            ArrayList<ImageFile> preUppFiles = new ArrayList<>();
                            ArrayList<ImageFile> otherFiles = new ArrayList<>();
                            if (!selectedFiles.isEmpty()) {
                                for (ImageFile imageFile : selectedFiles) {
                                    switch (imageFile.typeId) {
                                        case 513:
                                            if (hasPreSystem) {
                                                preSysFiles.add(imageFile);
                                            } else if (hasPreUpperStack) {
                                                preUppFiles.add(imageFile);
                                            } else {
                                                otherFiles.add(imageFile);
                                            }
                                            break;
                                        case 517:
                                            if (hasPreSystem) {
                                                preSysFiles.add(imageFile);
                                            } else {
                                                otherFiles.add(imageFile);
                                            }
                                            break;
                                        case 519:
                                        case 768:
                                            if (hasPreUpperStack) {
                                                preUppFiles.add(imageFile);
                                            } else {
                                                otherFiles.add(imageFile);
                                            }
                                            break;
                                        default:
                                            otherFiles.add(imageFile);
                                            break;
                                    }
                                }
                            }

                            // 只保留完整的Pre镜像组
                            selectedFiles = new ArrayList<>();
                            // Only a complete PRE_SYSTEM pair and a complete PRE_UPPER_STACK trio
                            // survive. Other files are always kept after them.
                            if (preSysFiles.size() == 2) {
                                selectedFiles.addAll(preSysFiles);
                            }
                            if (preUppFiles.size() == 3) {
                                selectedFiles.addAll(preUppFiles);
                            }
                            if (otherFiles.size() > 0) {
                                selectedFiles.addAll(otherFiles);
                            }
                        }
                    }

                    streams.release();
                    hasOutdated = false;
                } else {
                    // 单独升级
                    final ImageFile file = ImageLoadHelper.findSingleImage(result.bankId, request);
                    // This standalone path repeats mode 0x14 exactly, including the 4117
                    // exceptions under otaPolicy 3 and the silent pre-verification failure.
                    if (file != null) {
                        files.add(file);
                        result.bankId = file.bankId();
                        result.version = file.version;
                        if (!request.supportsImage(file.typeId)) {
                            throw new LoadFileException(String.format(Locale.US,
                                    "image 0x%04X not support single", file.typeId), 4117, 0);
                        }
                        int status = file.checkVersion(checkFlag);
                        if (status != 4096) {
                            result.setError(status);
                            break loadSwitch;
                        }

                        if (config != null && config.otaPolicy == 3) {
                            int typeId = file.typeId;
                            if (typeId == 517) {
                                throw new LoadFileException("PRE_SYSTEM not support single", 4117, 0);
                            }
                            if (typeId == 519) {
                                throw new LoadFileException("PRE_UPPER_STACK not support single", 4117, 0);
                            }
                            switch (typeId) {
                                case 61441:
                                case 61442:
                                case 61443:
                                case 61444:
                                case 61445:
                                case 61446:
                                case 61447:
                                case 61448:
                                    if (file.imageFormat == 255) {
                                        throw new LoadFileException(String.format("USER_DATA(0x%04X) not support RTK OTA policy",
                                                file.typeId), 4117, 0);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            file.checkClass = 0;
                        }

                        // 下载前OTA_DEVICE检查
                        if (checkDevice && !result.checkDevice(deviceType)) {
                            break loadSwitch;
                        }

                        // A policy failure sets hasOutdated, which the check after the lists are
                        // attached turns into 4104 because no file was selected.
                        if (filterByPolicy && 1 != ImageLoadHelper.checkPolicy(file, config)) {
                            hasOutdated = true;
                        } else {
                            if (preVerify && OtaPolicy.isEnabled(result.bankId)) {
                                if (1 == ImageLoadHelper.verifyVersion(file, config)) {
                                    selectedFiles.add(file);
                                }
                            } else {
                                selectedFiles.add(file);
                            }
                            hasOutdated = false;
                        }
                    } else {
                        result.setError(4097);
                        hasOutdated = false;
                    }
                }

                result.files = files;
                result.selectedFiles = selectedFiles;
                result.selectedStreams = selectedStreams;
                // 有版本过低的镜像，且没有可升级的镜像
                if (filterByPolicy && hasOutdated && selectedFiles.size() <= 0) {
                    result.setError(4104);
                }
                break;
            }
            // Any mode not listed above is handed to MultiBankLoader.loadDefault.
            default:
                result = MultiBankLoader.loadDefault(request);
                break;
        }

        // Every branch, delegated or inline, ends here. Only a 4096 result is parsed, and the
        // parser's return value replaces the code, so a successful load can still finish with
        // another code.
        if (result.resultCode == 4096) {
            result.resultCode = AdvParser.parse(config, result);
        }
        return result;
    }
}
