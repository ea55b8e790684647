#!/bin/bash
# Unpacks the AARs that Maven copied, puts their classes on the class paths and builds R and the
# resource package with aapt, as the Android Gradle plugin would.
set -e
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res="" packages=""
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$OLDPWD/$aar")
    case $name in androidx.test*) out=$T/test-classes ;; *) out=$T/classes ;; esac
    [ -f "$dir/classes.jar" ] && (cd $out && jar xf "$OLDPWD/$dir/classes.jar")
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
    --extra-packages "${packages#:}" -J $T/generated-sources/r -F $T/app.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.example.aanibrothers.imedia
PROPS
