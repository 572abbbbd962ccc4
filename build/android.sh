#!/usr/bin/env bash
# Android build steps Maven has no plugin for here: puts every AAR's classes into target/classes,
# runs aapt 1 for R (the app's and each library's) and the resource APK, and writes the
# test_config.properties that Robolectric reads.
# Arguments: project root, framework-res.apk, directory for the generated R sources.
set -euo pipefail
root=$1 framework=$2 gen=$3
target=$root/target
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen"

res_args=() packages=()
for aar in "$target"/aar/*.aar; do
  dir=$target/aar-unpacked/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes" >/dev/null
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done

extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -0 "" \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  "${assets[@]}" -S "$root/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
EOF
