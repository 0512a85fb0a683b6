#!/bin/bash
# The Android part of the build, run by the pom in generate-sources: unpacks the AARs that
# maven-dependency-plugin copied to target/aar-files, puts their classes on the class path
# (target/classes), makes R for the app and every library package and the resource apk that
# Robolectric reads with Debian's aapt, and writes BuildConfig.
# Usage: build-tools/android.sh DEBUG   (DEBUG is true or false)
set -euo pipefail
cd "$(dirname "$0")/.."

T=${2:-target}
DEBUG=${1:-true}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/android
rm -rf $T/aar
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools

for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
done

# aapt 1 can't read some newer resource forms: four mechanical fixes.
find $T/aar -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
  -e 's#<attr format="[a-z|]+" name="android:([A-Za-z]+)"[[:space:]]*/>#<attr name="android:\1"/>#g' {} +
find $T/aar -path '*/res/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

RES=() PKGS=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && PKGS+=("$p")
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$GEN.new" && mkdir -p "$GEN.new"
if aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I $FRAMEWORK "${ASSETS[@]}" -J "$GEN.new" -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"; then
  python3 build-tools/lstar.py "$GEN.new"
  rm -rf "$GEN" && mv "$GEN.new" "$GEN"
elif [ -n "${KEEP_OLD_R:-}" ] && [ -d "$GEN" ]; then
  echo "aapt failed: KEEP_OLD_R is set, so the R classes of the last good run stay" >&2
else
  exit 1
fi
mkdir -p "$GEN/com/ixvano/host"

cat > "$GEN/com/ixvano/host/BuildConfig.java" <<JAVA
package com.ixvano.host;

public final class BuildConfig {
  public static final boolean DEBUG = $DEBUG;
  public static final String APPLICATION_ID = "com.ixvano.host";
}
JAVA

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.ixvano.host
PROPS
