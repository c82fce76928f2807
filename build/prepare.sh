#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks each aar and puts its classes on the
# classpath (target/classes), compiles the app's and the libraries' resources with aapt
# into R.java and a resource apk, and writes the config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res_args=(); pkgs=()
for a in $T/aar/*.aar; do
  d=${a%.aar}
  [ -d "$d" ] || unzip -qo "$a" classes.jar AndroidManifest.xml 'res/*' -d "$d" >/dev/null || true
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*' >/dev/null)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra:vn.cyretro.ismaclibrary"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=vn.cyretro.fingovapp
PROPS
