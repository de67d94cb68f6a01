#!/bin/bash
# Unpacks the AAR dependencies and compiles the app's resources with Debian's aapt (run by Maven in generate-sources).
set -e
T=target
rm -rf $T/aar-res $T/generated-sources/r && mkdir -p $T/aar-res $T/classes $T/generated-sources/r src/main/assets
S=(-S src/main/res); P=()
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar-res/$n
  mkdir -p "$d" && unzip -qq -o "$a" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null
  if [ -d "$d/res" ]; then
    # aapt reads ids declared as <item type="id">, not the shorter <id> tag newer AARs use
    grep -rl '<id ' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g'
    S+=(-S "$d/res"); P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# AARs the tests need (Robolectric's androidx.test): their classes only, for the test classpath
mkdir -p $T/test-classes
for a in $T/aar-test/*.aar; do
  [ -f "$a" ] && unzip -qq -o -p "$a" classes.jar > $T/aar-test.jar && unzip -qq -o $T/aar-test.jar -d $T/test-classes -x 'META-INF/*' 2>/dev/null
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${P[*]}")"
mkdir -p $T/test-classes/com/android/tools && cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.elvifen
P
